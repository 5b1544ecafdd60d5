/* Stand-in for App Inventor's Image: an Android ImageView showing a picture from the app's assets. */
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  /** Shows the asset file of that name, for example 01.PNG. */
  public void Picture(String path) throws IOException {
    // A missing asset throws here; App Inventor's Image logs the failure instead and shows no
    // picture.
    try (InputStream picture = $form().getAssets().open(path)) {
      ((ImageView) getView()).setImageBitmap(BitmapFactory.decodeStream(picture));
    }
  }

  /** Width in pixels; -1 is automatic and -2 fills the parent. */
  public void Width(int width) {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
    getView().setLayoutParams(params);
  }
}

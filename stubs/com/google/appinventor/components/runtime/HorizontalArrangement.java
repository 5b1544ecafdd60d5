/* Stand-in for App Inventor's HorizontalArrangement: a horizontal row holding its children's views. */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
  }

  @Override
  public void $add(View view) {
    ((LinearLayout) getView()).addView(view);
  }
}

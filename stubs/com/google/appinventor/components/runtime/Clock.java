/*
 * Stand-in for App Inventor's Clock: a non-visible component that raises Timer every interval on
 * the main looper while its timer is enabled. Like App Inventor's clock it starts enabled, every
 * 1000 ms.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private int interval = 1000;
  private boolean enabled = true;

  public Clock(ComponentContainer container) {
    form = container.$form();
    schedule();
  }

  @Override
  public Form $form() {
    return form;
  }

  /** Milliseconds between ticks. */
  public void TimerInterval(int interval) {
    this.interval = interval;
    schedule();
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    schedule();
  }

  /** Drops the pending tick, and plans the next one while enabled. */
  private void schedule() {
    handler.removeCallbacks(tick);
    if (enabled) {
      handler.postDelayed(tick, interval);
    }
  }

  private void tick() {
    handler.postDelayed(tick, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}

/*
 * Checks the oxi screen's behaviour by building real activities with Robolectric and reading their
 * component views. The helpers click a component's view and then drain the main looper, so each
 * assertion sees what the handlers did. answer drives whole quiz runs from the KEYS table, always
 * starting with start. Static state outlives a single screen: Form's active form, the
 * EventDispatcher registry, the runtime's global bindings and its repl flag. Tests that change
 * these rely on the order of steps traced in their comments.
 */
package com.zenrovan.redox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import java.time.Duration;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The oxi screen's jobs, started the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class OxiTest {
  /** The key of each question: 1 when A is oxidized, 2 when B is. */
  private static final int[] KEYS = {2, 2, 1, 2, 1, 1, 2, 2, 2, 1};

  /**
   * Each call makes a new activity, and being created it becomes Form's active form, the one the
   * handlers act on.
   */
  private static oxi open() {
    return Robolectric.buildActivity(oxi.class).setup().get();
  }

  /**
   * Idling after the click lets anything the handler posted run before the caller asserts.
   */
  private static void click(AndroidViewComponent button) {
    button.getView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(AndroidViewComponent label) {
    // Only components whose view is a TextView, labels and buttons, can be read this way; an image
    // throws ClassCastException.
    return ((TextView) label.getView()).getText().toString();
  }

  private static boolean shown(AndroidViewComponent component) {
    // A component inside a hidden arrangement counts as hidden even when its own Visible is true.
    return component.getView().isShown();
  }

  private static String picture(oxi screen) throws Exception {
    // Gives the asset name, "none" for an empty image, or "unknown" when no .PNG asset matches.
    return Launch.picture(screen, (ImageView) screen.Image1.getView());
  }

  private static SimpleSymbol symbol(String name) {
    // string->symbol interns, so the same name always yields the same SimpleSymbol, which the
    // assertSame in the last test depends on.
    return misc.string$To$Symbol(name);
  }

  /** Starts the quiz and answers the first n questions, A or B by the given answers. */
  private static void answer(oxi screen, int n, boolean right) {
    // Clicking start first makes every run begin at question 1 with a blank score. n may be at
    // most 10, or KEYS[n] throws ArrayIndexOutOfBoundsException.
    click(screen.start);
    for (int i = 0; i < n; i++) {
      // Question 1 has key 2, so with right true (2 == 1) == true is false and B is clicked. With
      // right false, false == false is true and A is clicked.
      click((KEYS[i] == 1) == right ? screen.A : screen.B);
      click(screen.next);
    }
  }

  private static AlertDialog alert() {
    // Robolectric clears the recorded dialogs between tests, so this is the newest dialog of the
    // current test, or null when none was shown.
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  private static void assertOpened(oxi screen) {
    assertEquals("Is A or B oxidized?", text(screen.Label1));
    assertTrue(shown(screen.start) && shown(screen.home));
    assertEquals("Start", text(screen.start));
    assertFalse(shown(screen.Horizontal_Arrangement4) || shown(screen.Image1) || shown(screen.Horizontal_Arrangement1)
        || shown(screen.next) || shown(screen.rightwrong) || shown(screen.Horizontal_Arrangement3));
    assertEquals("oxi", screen.getTitle().toString());
    // The title bar exists but is hidden, so getActionBar() must not be null here.
    assertFalse(screen.getActionBar().isShowing());
  }

  @Test
  public void opensWithOnlyTheTitleStartAndHome() {
    assertOpened(open());
  }

  @Test
  public void startShowsTheFirstQuestion() throws Exception {
    // A screen back in front after a second oxi screen has opened and closed acts on its own views.
    ActivityController<oxi> first = Robolectric.buildActivity(oxi.class).setup().pause().stop();
    // The second screen is created after the first, so it takes Form's active form. Destroying it
    // leaves no shown screen active until the first one resumes.
    Robolectric.buildActivity(oxi.class).setup().pause().stop().destroy();
    // restart and resume run onRestart, onStart and onResume, and Form's onResume makes the first
    // screen active again, which the clicks below depend on.
    oxi screen = first.restart().resume().get();
    click(screen.start);
    assertEquals("1", text(screen.qno));
    assertEquals("01.PNG", picture(screen));
    assertTrue(shown(screen.Horizontal_Arrangement4) && shown(screen.Image1) && shown(screen.Horizontal_Arrangement1)
        && shown(screen.Horizontal_Arrangement3) && shown(screen.rightwrong));
    assertEquals("", text(screen.rightwrong));
    assertEquals("", text(screen.score));
  }

  @Test
  public void answerAScoresWhereTheKeyIsOne() {
    oxi screen = open();
    click(screen.start);
    // KEYS[0] is 2, so A on question 1 is wrong and the score label stays empty.
    click(screen.A);
    assertEquals("Wrong!", text(screen.rightwrong));
    assertEquals("", text(screen.score));
    assertFalse(shown(screen.Horizontal_Arrangement1));
    assertTrue(shown(screen.next));
    // answer clicks start again, so the score restarts: two right answers make 2, and question 3
    // has key 1, so A makes 3.
    answer(screen, 2, true);
    click(screen.A);
    assertEquals("Correct!", text(screen.rightwrong));
    assertEquals("3", text(screen.score));
  }

  @Test
  public void answerBScoresWhereTheKeyIsTwo() {
    oxi screen = open();
    click(screen.start);
    // KEYS[0] is 2, so B is right and the score becomes 1.
    click(screen.B);
    assertEquals("Correct!", text(screen.rightwrong));
    assertEquals("1", text(screen.score));
    assertFalse(shown(screen.Horizontal_Arrangement1));
    assertTrue(shown(screen.next));
    // After the restart two right answers make 2, and B on question 3, whose key is 1, leaves the
    // score at 2.
    answer(screen, 2, true);
    click(screen.B);
    assertEquals("Wrong!", text(screen.rightwrong));
    assertEquals("2", text(screen.score));
  }

  @Test
  public void nextAdvancesAndEndsTheQuizAfterTen() throws Exception {
    oxi screen = open();
    // One right answer and next move to question 2 with its picture. The result text clears, the
    // answer row returns and next hides until the next answer.
    answer(screen, 1, true);
    assertEquals("2", text(screen.qno));
    assertEquals("02.PNG", picture(screen));
    assertEquals("", text(screen.rightwrong));
    assertTrue(shown(screen.Horizontal_Arrangement1) && !shown(screen.next));

    // This restarts at question 1 and answers nine right, which leaves question 10 on screen with
    // a score of 9. KEYS[9] is 1, so A makes 10 out of 10 before next ends the quiz.
    answer(screen, 9, true);
    assertEquals("10.PNG", picture(screen));
    click(screen.A);
    click(screen.next);
    assertEquals("End of Quiz. Your score is 10 out of 10. Press start to do the quiz again.",
        text(screen.rightwrong));
    assertFalse(shown(screen.Horizontal_Arrangement4) || shown(screen.Image1) || shown(screen.Horizontal_Arrangement1)
        || shown(screen.Horizontal_Arrangement3) || shown(screen.next));

    // With n of 0 only start is clicked, which restarts the quiz from question 1.
    answer(screen, 0, true);
    assertEquals("1", text(screen.qno));
    assertEquals("01.PNG", picture(screen));
    click(screen.A);
    // Question 1 has key 2, so A is wrong. The empty score shows the 10 from the last run was
    // reset, not carried over.
    assertEquals("", text(screen.score));
  }

  @Test
  public void homeOpensScreen1() {
    oxi screen = open();
    click(screen.home);
    // The class is the app package plus .Screen1, as Form's openAnotherScreen builds it.
    // Robolectric records the intent without starting that activity.
    assertEquals("com.zenrovan.redox.Screen1",
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void firstTickShowsTheBannerAndStopsTheClock() {
    oxi screen = open();
    shadowOf(Looper.getMainLooper()).idle();
    // The banner begins hidden when it is made, so it is shown here only if the screen's handlers
    // made it visible after launch.
    assertTrue(shown(screen.AdMob_Banner1));
    // A second tick would load the banner again and show it.
    screen.AdMob_Banner1.Visible(false);
    // Five seconds spans several ticks at 1000 ms. The banner staying hidden shows that no later
    // tick ran.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertFalse(shown(screen.AdMob_Banner1));
  }

  @Test
  public void failingHandlersShowTheirErrorInAnAlert() throws Throwable {
    oxi screen = open();
    click(screen.start);
    // Question 11 lies past the ten questions, so A's handler asks the list for an item it lacks.
    runtime.addGlobalVarToCurrentFormEnvironment(symbol("g$qno"), IntNum.make(11));
    click(screen.A);
    assertEquals("Invalid list index", shadowOf(alert()).getTitle().toString());
    assertTrue(shadowOf(alert()).getMessage().toString().contains("item number 11"));
    assertEquals("End Application", alert().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

    // A value a block cannot take names the block.
    runtime.addGlobalVarToCurrentFormEnvironment(symbol("g$qno"), IntNum.make(3));
    // Question 3 has key 1, so A takes the path that adds to the score, and a string score makes +
    // fail.
    runtime.addGlobalVarToCurrentFormEnvironment(symbol("g$score"), "none");
    click(screen.A);
    assertEquals("Bad arguments to +", shadowOf(alert()).getTitle().toString());

    // Anything other than a YailRuntimeError is a "Runtime Error".
    runtime.addGlobalVarToCurrentFormEnvironment(symbol("g$question"), LList.list2("01.PNG", "missing.PNG"));
    // next then moves to question 2, whose asset does not exist, so the Image picture call throws
    // IOException rather than a YailRuntimeError.
    runtime.addGlobalVarToCurrentFormEnvironment(symbol("g$qno"), IntNum.make(1));
    click(screen.next);
    assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
    // Clicking End Application and draining the looper leaves the activity finishing.
    alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anEventForANameNoLongerBoundDropsItsDelegation() {
    oxi screen = open();
    // ghost is registered for Click before any component or handler bears that name.
    EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
    // This click offers Click to every registered name, start and ghost alike. ghost is bound to
    // nothing, so its registration is dropped.
    click(screen.start);
    screen.addToFormEnvironment(symbol("ghost"), screen.start);
    screen.addToFormEnvironment(symbol("ghost$Click"), screen.home$Click);
    // ghost now names start and has a handler that opens Screen1, but its registration is gone, so
    // this click opens nothing.
    click(screen.start);
    assertNull(shadowOf(screen).getNextStartedActivity());
    EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
    // Registered again, ghost receives start's click and its handler opens Screen1.
    click(screen.start);
    assertEquals("com.zenrovan.redox.Screen1",
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void companionModeOpensTheSameScreen() throws Exception {
    ActivityController<oxi> controller = Robolectric.buildActivity(oxi.class);
    // The runtime's form and repl flag are set before setup, so the screen is built as the
    // companion builds it. get() returns the activity before onCreate has run.
    runtime.$Stthis$Mnform$St = controller.get();
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      oxi screen = controller.setup().get();
      assertOpened(screen);
      click(screen.start);
      assertEquals("1", text(screen.qno));
      assertEquals("01.PNG", picture(screen));
      click(screen.B);
      assertEquals("Correct!", text(screen.rightwrong));
    } finally {
      // The flag is static and would leave later tests in the same JVM in repl mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // The names are joined, so Clock1 and $Timer give Clock1$Timer. Both symbols are interned, so
    // assertSame holds.
    assertSame(symbol("Clock1$Timer"), oxi.symbolAppend(new Object[] {symbol("Clock1"), symbol("$Timer")}));
  }
}

/*
 * Runs a ten-question quiz screen in which the player looks at a picture and answers whether A or
 * B is the oxidized one. Outside the REPL, run(CallContext) only queues global variables, property
 * thunks, components and event names into lists. $define() then replays those lists in declaration
 * order to create the globals, build each component inside its container, apply properties and
 * register events. Input arrives through dispatchEvent, which finds the handler bound under a
 * component$Event symbol in the form environment and applies it. The handlers share state through
 * the globals g$a (answer key), g$question (picture names), g$qno (current question) and g$score,
 * and start$Click must run before answering to reset them and reveal the quiz widgets.
 */
package com.zenrovan.redox;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/** Screen "oxi": a ten-question quiz asking whether A or B is oxidized. */
public class oxi extends Form implements Runnable {
  /**
   * Zero-argument procedures made by the constructor: one per global initializer, one for the
   * form-property block, and a queued and a Repl variant per component property block. $define()
   * reaches the queued ones through the lists built by run(), while the Repl variants go straight
   * to addComponentWithinRepl. Because these fields are static, each new instance's constructor
   * rebinds them to that instance's frame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod globalAThunk = null;
  static ModuleMethod globalScoreThunk = null;
  static ModuleMethod globalQnoThunk = null;
  static ModuleMethod globalQuestionThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod adMobBanner1ReplThunk = null;
  static ModuleMethod adMobBanner1Thunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod startReplThunk = null;
  static ModuleMethod startThunk = null;
  static ModuleMethod horizontalArrangement4ReplThunk = null;
  static ModuleMethod horizontalArrangement4Thunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod label4ReplThunk = null;
  static ModuleMethod label4Thunk = null;
  static ModuleMethod image1ReplThunk = null;
  static ModuleMethod image1Thunk = null;
  static ModuleMethod horizontalArrangement1ReplThunk = null;
  static ModuleMethod horizontalArrangement1Thunk = null;
  static ModuleMethod aReplThunk = null;
  static ModuleMethod aThunk = null;
  static ModuleMethod bReplThunk = null;
  static ModuleMethod bThunk = null;
  static ModuleMethod nextReplThunk = null;
  static ModuleMethod nextThunk = null;
  static ModuleMethod rightwrongReplThunk = null;
  static ModuleMethod rightwrongThunk = null;
  static ModuleMethod horizontalArrangement3ReplThunk = null;
  static ModuleMethod horizontalArrangement3Thunk = null;
  static ModuleMethod label5ReplThunk = null;
  static ModuleMethod label5Thunk = null;
  static ModuleMethod homeReplThunk = null;
  static ModuleMethod homeThunk = null;
  static ModuleMethod adMobInterstitial1ReplThunk = null;
  static ModuleMethod adMobInterstitial1Thunk = null;
  /**
   * Holds the live form instance. run() sets it to null, and $define() assigns this only after
   * run() has returned, so anything reading it during run() sees null.
   */
  public static oxi oxi;
  /**
   * Interned names used as environment keys, property names, event names and argument-type tags.
   * readResolve returns the canonical symbol for the text, so these compare identical to symbols
   * the runtime builds from the same names, which the identity-based environment lookups rely on.
   */
  static final SimpleSymbol SYM_LIST_TYPE;
  static final SimpleSymbol SYM_ANY_TYPE;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  /**
   * Fully qualified component class names, each kept as a separate FString for the queued path and
   * for the REPL path. In $define() the queued one is handed to Invoke.make to construct the
   * component.
   */
  static final FString TYPE_ADMOB_INTERSTITIAL1;
  static final FString TYPE_ADMOB_INTERSTITIAL1_REPL;
  static final SimpleSymbol SYM_TIMER;
  static final SimpleSymbol SYM_CLOCK1_TIMER;
  static final SimpleSymbol SYM_TIMER_ENABLED;
  static final FString TYPE_CLOCK1;
  static final FString TYPE_CLOCK1_REPL;
  static final SimpleSymbol SYM_HOME_CLICK;
  static final SimpleSymbol SYM_TEXT_TYPE;
  static final PairWithPosition HOME_CLICK_OPEN_SCREEN_ARGS;
  static final SimpleSymbol SYM_LOAD_AD;
  static final SimpleSymbol SYM_ADMOB_INTERSTITIAL1;
  static final FString TYPE_HOME;
  static final SimpleSymbol SYM_HOME;
  static final FString TYPE_HOME_REPL;
  static final FString TYPE_SCORE;
  static final FString TYPE_SCORE_REPL;
  static final FString TYPE_LABEL5;
  static final SimpleSymbol SYM_LABEL5;
  static final FString TYPE_LABEL5_REPL;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT3;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT3_REPL;
  static final FString TYPE_RIGHTWRONG;
  static final FString TYPE_RIGHTWRONG_REPL;
  static final SimpleSymbol SYM_NEXT_CLICK;
  static final PairWithPosition NEXT_CLICK_JOIN_ARGS;
  static final PairWithPosition NEXT_CLICK_EQUAL_ARGS;
  /**
   * Compared with g$qno in next$Click to detect that the tenth and last question has just been
   * answered.
   */
  static final IntNum INT_TEN;
  static final SimpleSymbol SYM_NUMBER_TYPE;
  static final PairWithPosition NEXT_CLICK_SELECT_ARGS;
  static final PairWithPosition NEXT_CLICK_ADD_ARGS;
  static final PairWithPosition NEXT_CLICK_LEQ_ARGS;
  /**
   * Upper bound for moving on: next$Click advances only while g$qno is at most 9, so the highest
   * question number ever reached is 10, the length of both global lists.
   */
  static final IntNum INT_NINE;
  static final FString TYPE_NEXT;
  static final FString TYPE_NEXT_REPL;
  static final SimpleSymbol SYM_B_CLICK;
  static final PairWithPosition B_CLICK_EQUAL_ARGS_2;
  static final PairWithPosition B_CLICK_SELECT_ARGS_2;
  static final PairWithPosition B_CLICK_ADD_ARGS;
  static final PairWithPosition B_CLICK_EQUAL_ARGS_1;
  static final PairWithPosition B_CLICK_SELECT_ARGS_1;
  static final FString TYPE_B;
  static final SimpleSymbol SYM_B;
  static final FString TYPE_B_REPL;
  static final SimpleSymbol SYM_A_CLICK;
  static final PairWithPosition A_CLICK_EQUAL_ARGS_2;
  static final PairWithPosition A_CLICK_SELECT_ARGS_2;
  static final PairWithPosition A_CLICK_ADD_ARGS;
  static final PairWithPosition A_CLICK_EQUAL_ARGS_1;
  static final PairWithPosition A_CLICK_SELECT_ARGS_1;
  static final SimpleSymbol SYM_NEXT;
  static final FString TYPE_A;
  static final SimpleSymbol SYM_A;
  static final FString TYPE_A_REPL;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT1;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT1_REPL;
  static final FString TYPE_IMAGE1;
  /**
   * The number given to Image1's Width by both Image1 property thunks.
   */
  static final IntNum INT_MINUS_TWO;
  static final SimpleSymbol SYM_WIDTH;
  static final FString TYPE_IMAGE1_REPL;
  static final FString TYPE_LABEL4;
  static final SimpleSymbol SYM_LABEL4;
  static final FString TYPE_LABEL4_REPL;
  static final FString TYPE_QNO;
  static final FString TYPE_QNO_REPL;
  static final FString TYPE_LABEL2;
  static final SimpleSymbol SYM_LABEL2;
  static final FString TYPE_LABEL2_REPL;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT4;
  static final FString TYPE_HORIZONTAL_ARRANGEMENT4_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_START_CLICK;
  static final SimpleSymbol SYM_SCORE;
  static final SimpleSymbol SYM_PICTURE;
  static final SimpleSymbol SYM_RIGHTWRONG;
  static final SimpleSymbol SYM_QNO;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT3;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT4;
  static final SimpleSymbol SYM_IMAGE1;
  static final FString TYPE_START;
  static final SimpleSymbol SYM_START;
  static final FString TYPE_START_REPL;
  static final FString TYPE_LABEL1;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_LABEL1;
  static final FString TYPE_LABEL1_REPL;
  static final SimpleSymbol SYM_AD_LOADED;
  static final SimpleSymbol SYM_ADMOB_BANNER1_AD_LOADED;
  static final SimpleSymbol SYM_VISIBLE;
  static final FString TYPE_ADMOB_BANNER1;
  static final SimpleSymbol SYM_TEST_MODE;
  static final SimpleSymbol SYM_AD_UNIT_ID;
  static final SimpleSymbol SYM_ADMOB_BANNER1;
  static final FString TYPE_ADMOB_BANNER1_REPL;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_OXI_INITIALIZE;
  static final SimpleSymbol SYM_TIMER_INTERVAL;
  static final SimpleSymbol SYM_CLOCK1;
  static final SimpleSymbol SYM_BOOLEAN_TYPE;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SIZING;
  static final SimpleSymbol SYM_APP_NAME;
  static final PairWithPosition QUESTION_LIST_ARGS;
  static final PairWithPosition QUESTION_LIST_ARGS_REPL;
  static final SimpleSymbol SYM_GLOBAL_QUESTION;
  static final SimpleSymbol SYM_GLOBAL_QNO;
  static final IntNum INT_ZERO;
  static final SimpleSymbol SYM_GLOBAL_SCORE;
  static final PairWithPosition ANSWER_LIST_ARGS;
  static final PairWithPosition ANSWER_LIST_ARGS_REPL;
  static final IntNum INT_ONE;
  static final IntNum INT_TWO;
  static final SimpleSymbol SYM_GLOBAL_A;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_OXI;
  /**
   * Debug flag of the form; run() sets it to Boolean.FALSE before anything else is queued.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are filled by name in $define() through SlotSet, using the component symbol
   * queued in run(). Each field name must therefore match its component symbol exactly, for
   * example field A for SYM_A; renaming either side makes the store fail.
   */
  public Button A;
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button B;
  public Clock Clock1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public HorizontalArrangement Horizontal_Arrangement3;
  public HorizontalArrangement Horizontal_Arrangement4;
  public Image Image1;
  public Label Label1;
  public Label Label2;
  public Label Label4;
  public Label Label5;
  /**
   * Queue of four-element descriptors: container symbol, class name, component symbol, and
   * property thunk or Boolean.FALSE. Entries are prepended, so the list is newest first until
   * $define() reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component symbol . event symbol) pairs whose events $define() registers for
   * delegation to this form.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of promises that $define() forces once the global variables exist; newest first.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, every constructed component and every event-handler
   * procedure. dispatchEvent, lookupHandler and the component-creation loop in $define() all read
   * it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment holding the values of the queued global variables once $define() has
   * evaluated their thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of two-element lists (variable symbol, value thunk), newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public Button home;
  public Button next;
  public Label qno;
  public Label rightwrong;
  public Label score;
  public Button start;
  /**
   * Procedure objects wrapping this form's methods, created in the constructor. The handler
   * entries are what run() binds under names such as A$Click so that dispatchEvent can find and
   * apply them.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod oxi$Initialize;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod start$Click;
  public final ModuleMethod A$Click;
  public final ModuleMethod B$Click;
  public final ModuleMethod next$Click;
  public final ModuleMethod home$Click;
  public final ModuleMethod Clock1$Timer;

  static {
    // Builds every constant once, at class load. Any failure goes through rethrow unwrapped, which
    // aborts class initialization, so the class cannot be used at all if one of these lines
    // throws.
    try {
      SYM_LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      SYM_ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      TYPE_ADMOB_INTERSTITIAL1 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      TYPE_ADMOB_INTERSTITIAL1_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      SYM_CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      TYPE_CLOCK1 = new FString("com.google.appinventor.components.runtime.Clock");
      TYPE_CLOCK1_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      SYM_HOME_CLICK = (SimpleSymbol) new SimpleSymbol("home$Click").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Type list for open another screen in home$Click: a single text tag for the screen name.
      // Each PairWithPosition list below gives callYailPrimitive one type tag per argument of the
      // primitive it accompanies.
      HOME_CLICK_OPEN_SCREEN_ARGS = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          630939);
      SYM_LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      SYM_ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      TYPE_HOME = new FString("com.google.appinventor.components.runtime.Button");
      SYM_HOME = (SimpleSymbol) new SimpleSymbol("home").readResolve();
      TYPE_HOME_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_SCORE = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_SCORE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL5 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      TYPE_LABEL5_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_HORIZONTAL_ARRANGEMENT3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TYPE_HORIZONTAL_ARRANGEMENT3_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TYPE_RIGHTWRONG = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_RIGHTWRONG_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_NEXT_CLICK = (SimpleSymbol) new SimpleSymbol("next$Click").readResolve();
      // Three text tags for the join in next$Click's end-of-quiz message: the fixed prefix, the
      // score and the fixed suffix.
      NEXT_CLICK_JOIN_ARGS = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          488387),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          488382),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          488376);
      // Two any tags for the = test of g$qno against 10 in next$Click.
      NEXT_CLICK_EQUAL_ARGS = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          488141),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          488136);
      INT_TEN = IntNum.make(10);
      SYM_NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // List then number: select list item takes the list first and the 1-based position second.
      NEXT_CLICK_SELECT_ARGS = PairWithPosition.make(SYM_LIST_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          487903),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          487897);
      // Two number tags for the + that increments g$qno in next$Click.
      NEXT_CLICK_ADD_ARGS = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          487741),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          487733);
      // Two number tags for the <= test of g$qno against 9 in next$Click.
      NEXT_CLICK_LEQ_ARGS = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          487630),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          487622);
      INT_NINE = IntNum.make(9);
      TYPE_NEXT = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_NEXT_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_B_CLICK = (SimpleSymbol) new SimpleSymbol("B$Click").readResolve();
      // Type lists for B$Click. The _1 pair serves the first select and = that check for key value
      // 2 (correct), the _2 pair the second select and = that check for key value 1 (wrong);
      // B_CLICK_ADD_ARGS serves the score increment.
      B_CLICK_EQUAL_ARGS_2 = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          443133),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          443128);
      B_CLICK_SELECT_ARGS_2 = PairWithPosition.make(SYM_LIST_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          443096),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          443090);
      B_CLICK_ADD_ARGS = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          442801),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          442793);
      B_CLICK_EQUAL_ARGS_1 = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          442690),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          442685);
      B_CLICK_SELECT_ARGS_1 = PairWithPosition.make(SYM_LIST_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          442653),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          442647);
      TYPE_B = new FString("com.google.appinventor.components.runtime.Button");
      SYM_B = (SimpleSymbol) new SimpleSymbol("B").readResolve();
      TYPE_B_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_A_CLICK = (SimpleSymbol) new SimpleSymbol("A$Click").readResolve();
      // Type lists for A$Click, mirrored from B$Click: the _1 pair serves the test for key value 1
      // (correct), the _2 pair the test for key value 2 (wrong).
      A_CLICK_EQUAL_ARGS_2 = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          406269),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          406264);
      A_CLICK_SELECT_ARGS_2 = PairWithPosition.make(SYM_LIST_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          406232),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          406226);
      A_CLICK_ADD_ARGS = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          405937),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          405929);
      A_CLICK_EQUAL_ARGS_1 = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          405826),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          405821);
      A_CLICK_SELECT_ARGS_1 = PairWithPosition.make(SYM_LIST_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          405789),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          405783);
      SYM_NEXT = (SimpleSymbol) new SimpleSymbol("next").readResolve();
      TYPE_A = new FString("com.google.appinventor.components.runtime.Button");
      SYM_A = (SimpleSymbol) new SimpleSymbol("A").readResolve();
      TYPE_A_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_HORIZONTAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TYPE_HORIZONTAL_ARRANGEMENT1_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TYPE_IMAGE1 = new FString("com.google.appinventor.components.runtime.Image");
      INT_MINUS_TWO = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      TYPE_IMAGE1_REPL = new FString("com.google.appinventor.components.runtime.Image");
      TYPE_LABEL4 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      TYPE_LABEL4_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_QNO = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_QNO_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      TYPE_LABEL2_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_HORIZONTAL_ARRANGEMENT4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TYPE_HORIZONTAL_ARRANGEMENT4_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_START_CLICK = (SimpleSymbol) new SimpleSymbol("start$Click").readResolve();
      SYM_SCORE = (SimpleSymbol) new SimpleSymbol("score").readResolve();
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      SYM_RIGHTWRONG = (SimpleSymbol) new SimpleSymbol("rightwrong").readResolve();
      SYM_QNO = (SimpleSymbol) new SimpleSymbol("qno").readResolve();
      SYM_HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      SYM_HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement4").readResolve();
      SYM_IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      TYPE_START = new FString("com.google.appinventor.components.runtime.Button");
      SYM_START = (SimpleSymbol) new SimpleSymbol("start").readResolve();
      TYPE_START_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      TYPE_LABEL1_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      SYM_ADMOB_BANNER1_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      TYPE_ADMOB_BANNER1 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      SYM_TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      SYM_AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      SYM_ADMOB_BANNER1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      TYPE_ADMOB_BANNER1_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_OXI_INITIALIZE = (SimpleSymbol) new SimpleSymbol("oxi$Initialize").readResolve();
      SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // Ten any tags, one per picture name passed to make a list when g$question is built; the
      // REPL copy below is identical and serves the immediate REPL path.
      QUESTION_LIST_ARGS = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45259),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45255),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45251),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45247),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45243),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45239),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45235),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45231),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45227),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45222);
      QUESTION_LIST_ARGS_REPL = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45259),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45255),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45251),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45247),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45243),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45239),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45235),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45231),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45227),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          45222);
      SYM_GLOBAL_QUESTION = (SimpleSymbol) new SimpleSymbol("g$question").readResolve();
      SYM_GLOBAL_QNO = (SimpleSymbol) new SimpleSymbol("g$qno").readResolve();
      INT_ZERO = IntNum.make(0);
      SYM_GLOBAL_SCORE = (SimpleSymbol) new SimpleSymbol("g$score").readResolve();
      // Ten any tags, one per entry passed to make a list when the answer key g$a is built; the
      // REPL copy below is identical.
      ANSWER_LIST_ARGS = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32894),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32890),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32886),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32882),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32878),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32874),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32870),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32866),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32862),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32857);
      ANSWER_LIST_ARGS_REPL = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty,
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32894),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32890),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32886),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32882),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32878),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32874),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32870),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32866),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32862),
          "/tmp/1524245299855_0.29227759078207693-0/youngandroidproject/../src/com/zenrovan/redox/oxi.yail",
          32857);
      INT_ONE = IntNum.make(1);
      INT_TWO = IntNum.make(2);
      SYM_GLOBAL_A = (SimpleSymbol) new SimpleSymbol("g$a").readResolve();
      // Name of the extra global that $define() queues with nullValueThunk just before evaluating
      // all globals.
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Member name looked up on a caught exception by processException to obtain its message.
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // The form's own name: it names both environments, keys the form itself in the form
      // environment and is the container symbol for every top-level component.
      SYM_OXI = (SimpleSymbol) new SimpleSymbol("oxi").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Executes the screen's definitions in source order. When the REPL flag is false each step only
   * appends to the queues for $define(); otherwise the runtime applies the step to the current
   * form at once and writes any value to the context's consumer. Order matters: a container is
   * queued before its children, and each handler is bound before its event is registered.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments named from the form symbol: one for components and handlers, and a
    // separate one, named with -global-vars appended, for global variables.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_OXI));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_OXI), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    oxi = null;
    form$Mnname$Mnsymbol = SYM_OXI;
    // All four queues start empty on each run, so a repeated run() does not carry over entries
    // from an earlier one.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL every definition is applied at once; otherwise it is queued for $define().
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Builds the answer key 2,2,1,2,1,1,2,2,2,1: list1 makes the first pair, and each chain call
      // appends its items after the pair it is given and returns the new tail, which the next
      // chain call extends.
      Pair answers = LList.list1(INT_TWO);
      LList.chain1(LList.chain4(LList.chain4(answers, INT_TWO, INT_ONE, INT_TWO, INT_ONE), INT_ONE, INT_TWO, INT_TWO, INT_TWO), INT_ONE);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_A,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, answers, ANSWER_LIST_ARGS_REPL, "make a list")), result);
    } else {
      // The queued thunk yields the same ten-entry list as the REPL branch once $define() applies
      // it.
      addToGlobalVars(SYM_GLOBAL_A, globalAThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_SCORE, INT_ZERO), result);
    } else {
      addToGlobalVars(SYM_GLOBAL_SCORE, globalScoreThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_QNO, INT_ONE), result);
    } else {
      addToGlobalVars(SYM_GLOBAL_QNO, globalQnoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Picture names 01.PNG through 10.PNG in order, so position n of g$question holds the image
      // for question n.
      Pair questions = LList.list1("01.PNG");
      LList.chain1(LList.chain4(LList.chain4(questions, "02.PNG", "03.PNG", "04.PNG", "05.PNG"), "06.PNG", "07.PNG",
          "08.PNG", "09.PNG"), "10.PNG");
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_QUESTION,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, questions, QUESTION_LIST_ARGS_REPL, "make a list")), result);
    } else {
      addToGlobalVars(SYM_GLOBAL_QUESTION, globalQuestionThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_OXI, SYM_APP_NAME, "redox", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_OXI, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_OXI, SYM_TITLE, "oxi", SYM_TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_OXI, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE), result);
    } else {
      // Form properties are wrapped in a promise and forced once by $define(), after the global
      // variables are set.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler under oxi$Initialize, the component$Event name that
      // lookupHandler builds for the form's Initialize event.
      runtime.addToCurrentFormEnvironment(SYM_OXI_INITIALIZE, oxi$Initialize);
    } else {
      addToFormEnvironment(SYM_OXI_INITIALIZE, oxi$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "oxi",
          "Initialize");
    } else {
      addToEvents(SYM_OXI, SYM_INITIALIZE);
    }
    // Each component field is set to null before the component is queued; $define() fills it after
    // constructing the component.
    AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_ADMOB_BANNER1_REPL, SYM_ADMOB_BANNER1, adMobBanner1ReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_ADMOB_BANNER1, SYM_ADMOB_BANNER1, adMobBanner1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_ADMOB_BANNER1_AD_LOADED, AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(SYM_ADMOB_BANNER1_AD_LOADED, AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(SYM_ADMOB_BANNER1, SYM_AD_LOADED);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_LABEL1_REPL, SYM_LABEL1, label1ReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_LABEL1, SYM_LABEL1, label1Thunk);
    }
    start = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_START_REPL, SYM_START, startReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_START, SYM_START, startThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_START_CLICK, start$Click);
    } else {
      addToFormEnvironment(SYM_START_CLICK, start$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "start",
          "Click");
    } else {
      addToEvents(SYM_START, SYM_CLICK);
    }
    Horizontal_Arrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_HORIZONTAL_ARRANGEMENT4_REPL, SYM_HORIZONTAL_ARRANGEMENT4, horizontalArrangement4ReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_HORIZONTAL_ARRANGEMENT4, SYM_HORIZONTAL_ARRANGEMENT4, horizontalArrangement4Thunk);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label2, qno and Label4 name Horizontal_Arrangement4 as their container, so the arrangement
      // must be queued first: $define() looks each container up in the form environment when
      // constructing a child.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT4, TYPE_LABEL2_REPL, SYM_LABEL2, label2ReplThunk), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT4, TYPE_LABEL2, SYM_LABEL2, label2Thunk);
    }
    qno = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in place of a property thunk means the qno label has no property block;
      // $define() skips it in the property pass. score and Clock1 are queued the same way.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT4, TYPE_QNO_REPL, SYM_QNO, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT4, TYPE_QNO, SYM_QNO, Boolean.FALSE);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT4, TYPE_LABEL4_REPL, SYM_LABEL4, label4ReplThunk), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT4, TYPE_LABEL4, SYM_LABEL4, label4Thunk);
    }
    Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_IMAGE1_REPL, SYM_IMAGE1, image1ReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_IMAGE1, SYM_IMAGE1, image1Thunk);
    }
    Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_HORIZONTAL_ARRANGEMENT1_REPL, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_HORIZONTAL_ARRANGEMENT1, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk);
    }
    A = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // A and B both sit inside Horizontal_Arrangement1, so hiding or showing that arrangement
      // toggles both answer buttons at once.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_A_REPL, SYM_A, aReplThunk), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_A, SYM_A, aThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_A_CLICK, A$Click);
    } else {
      addToFormEnvironment(SYM_A_CLICK, A$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "A",
          "Click");
    } else {
      addToEvents(SYM_A, SYM_CLICK);
    }
    B = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_B_REPL, SYM_B, bReplThunk), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_B, SYM_B, bThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_B_CLICK, B$Click);
    } else {
      addToFormEnvironment(SYM_B_CLICK, B$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B",
          "Click");
    } else {
      addToEvents(SYM_B, SYM_CLICK);
    }
    next = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_NEXT_REPL, SYM_NEXT, nextReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_NEXT, SYM_NEXT, nextThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_NEXT_CLICK, next$Click);
    } else {
      addToFormEnvironment(SYM_NEXT_CLICK, next$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "next",
          "Click");
    } else {
      addToEvents(SYM_NEXT, SYM_CLICK);
    }
    rightwrong = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_RIGHTWRONG_REPL, SYM_RIGHTWRONG, rightwrongReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_RIGHTWRONG, SYM_RIGHTWRONG, rightwrongThunk);
    }
    Horizontal_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_HORIZONTAL_ARRANGEMENT3_REPL, SYM_HORIZONTAL_ARRANGEMENT3, horizontalArrangement3ReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_HORIZONTAL_ARRANGEMENT3, SYM_HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Thunk);
    }
    Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT3, TYPE_LABEL5_REPL, SYM_LABEL5, label5ReplThunk), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT3, TYPE_LABEL5, SYM_LABEL5, label5Thunk);
    }
    score = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT3, TYPE_SCORE_REPL, SYM_SCORE, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT3, TYPE_SCORE, SYM_SCORE, Boolean.FALSE);
    }
    home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_HOME_REPL, SYM_HOME, homeReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_HOME, SYM_HOME, homeThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_HOME_CLICK, home$Click);
    } else {
      addToFormEnvironment(SYM_HOME_CLICK, home$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "home",
          "Click");
    } else {
      addToEvents(SYM_HOME, SYM_CLICK);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Clock1 gets no property thunk; its TimerInterval is instead set by oxi$Initialize when the
      // form's Initialize event runs.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_CLOCK1_REPL, SYM_CLOCK1, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_OXI, TYPE_CLOCK1, SYM_CLOCK1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
    } else {
      addToFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
          "Timer");
    } else {
      addToEvents(SYM_CLOCK1, SYM_TIMER);
    }
    AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OXI, TYPE_ADMOB_INTERSTITIAL1_REPL, SYM_ADMOB_INTERSTITIAL1, adMobInterstitial1ReplThunk), result);
    } else {
      addToComponents(SYM_OXI, TYPE_ADMOB_INTERSTITIAL1, SYM_ADMOB_INTERSTITIAL1, adMobInterstitial1Thunk);
    }
    // Called last, after every definition has been queued or applied.
    runtime.initRuntime();
  }

  /** Answer key: 1 when A is oxidized, 2 when B is. */
  static Object initGlobalA() throws Throwable {
    // Same chain construction as in run(): list1 starts the list with 2, and the chain4, chain4
    // and chain1 calls append the other nine entries after the current tail.
    Pair answers = LList.list1(INT_TWO);
    LList.chain1(LList.chain4(LList.chain4(answers, INT_TWO, INT_ONE, INT_TWO, INT_ONE), INT_ONE, INT_TWO, INT_TWO, INT_TWO), INT_ONE);
    // make a list turns the chained pairs into a YAIL list; a 1 means A is the right answer for
    // that question and a 2 means B.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, answers, ANSWER_LIST_ARGS, "make a list");
  }

  /**
   * Starting score; start$Click resets the score to the same value for each new round.
   */
  static IntNum initGlobalScore() {
    return INT_ZERO;
  }

  /**
   * Questions are numbered from 1, matching the 1-based select list item used on both g$a and
   * g$question.
   */
  static IntNum initGlobalQno() {
    return INT_ONE;
  }

  /**
   * Builds the ten picture names in question order with the same list1 and chain pattern as the
   * answer key.
   */
  static Object initGlobalQuestion() throws Throwable {
    Pair questions = LList.list1("01.PNG");
    LList.chain1(LList.chain4(LList.chain4(questions, "02.PNG", "03.PNG", "04.PNG", "05.PNG"), "06.PNG", "07.PNG",
        "08.PNG", "09.PNG"), "10.PNG");
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, questions, QUESTION_LIST_ARGS, "make a list");
  }

  /**
   * Sets the form's AppName, Sizing, Title and TitleVisible. $define() forces this once through
   * the promise queued in run().
   */
  static Object initFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_OXI, SYM_APP_NAME, "redox", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_OXI, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_OXI, SYM_TITLE, "oxi", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_OXI, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * Runs on the form's Initialize event. It sets Clock1's TimerInterval to 1 so that Clock1$Timer,
   * which loads the banner ad, fires soon after the screen opens.
   */
  public Object oxi$Initialize() throws Throwable {
    // Each handler first makes this form the runtime's current form, so the property setters and
    // global lookups that follow resolve names against this screen.
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, INT_ONE, SYM_NUMBER_TYPE);
  }

  /**
   * Sets the banner's AdUnitID and TestMode; the REPL and queued copies set identical values.
   */
  static Object initAdMobBanner1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initAdMobBanner1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * The banner is made visible only once an ad has actually loaded.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
  }

  /**
   * Sets the heading question text; both variants are identical.
   */
  static Object initLabel1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Is A or B oxidized?", SYM_TEXT_TYPE);
  }

  static Object initLabel1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Is A or B oxidized?", SYM_TEXT_TYPE);
  }

  static Object initStartRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_START, SYM_TEXT, "Start", SYM_TEXT_TYPE);
  }

  static Object initStart() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_START, SYM_TEXT, "Start", SYM_TEXT_TYPE);
  }

  /**
   * Starts or restarts a round. It resets g$score to 0 and g$qno to 1, shows the picture and the
   * three arrangements, sets the question counter label to 1 and the picture to 01.PNG, item 1 of
   * g$question, and blanks the feedback and score labels. The next button stays hidden until A or
   * B is pressed.
   */
  public Object start$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    // Handlers assign a global by rebinding it with addGlobalVarToCurrentFormEnvironment; later
    // lookups in the same or other handlers read the new value.
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_SCORE, INT_ZERO);
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_QNO, INT_ONE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_QNO, SYM_TEXT, "1", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_TEXT, "", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "01.PNG", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_SCORE, SYM_TEXT, "", SYM_TEXT_TYPE);
  }

  /**
   * The question-counter row starts hidden; start$Click shows it.
   */
  static Object initHorizontalArrangement4Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initHorizontalArrangement4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initLabel2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "Question", SYM_TEXT_TYPE);
  }

  static Object initLabel2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "Question", SYM_TEXT_TYPE);
  }

  /**
   * The "of 10" text matches the ten-question limit enforced in next$Click.
   */
  static Object initLabel4Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "of 10", SYM_TEXT_TYPE);
  }

  static Object initLabel4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "of 10", SYM_TEXT_TYPE);
  }

  /**
   * Image1 starts hidden and is shown by start$Click; both variants also set its Width.
   */
  static Object initImage1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initImage1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * The answer-button row starts hidden, so A and B cannot be pressed before start$Click.
   */
  static Object initHorizontalArrangement1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initHorizontalArrangement1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initARepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_A, SYM_TEXT, "A", SYM_TEXT_TYPE);
  }

  static Object initA() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_A, SYM_TEXT, "A", SYM_TEXT_TYPE);
  }

  /**
   * Handles choosing A. It reveals next and hides the answer row at once, so each question can be
   * answered only once. It then reads item g$qno of the answer key twice: a 1 means A was right
   * and the score rises, a 2 means it was wrong. Any other key value matches neither test and
   * yields Values.empty with no feedback.
   */
  public Object A$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    // Trace at question 3: g$a item 3 is 1, so 1 = 1 holds, g$score goes from, say, 2 to 3, the
    // score label shows 3 and the feedback reads Correct!.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_A, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St)), A_CLICK_SELECT_ARGS_1,
        "select list item"), INT_ONE), A_CLICK_EQUAL_ARGS_1, "=") != Boolean.FALSE) {
      // Increment: g$score becomes g$score + 1 through the + primitive, with both operands coerced
      // to numbers.
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_SCORE,
          runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St),
          INT_ONE), A_CLICK_ADD_ARGS, "+"));
      // The score label shows the new g$score; the value is coerced to text.
      runtime.setAndCoerceProperty$Ex(SYM_SCORE, SYM_TEXT,
          runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_TEXT, "Correct!", SYM_TEXT_TYPE);
    }
    // Second, independent test: if the key holds 2 for this question, choosing A was wrong. Trace
    // at question 1: item 1 is 2, the first test failed, this one holds, so the feedback reads
    // Wrong! and the score is unchanged.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_A, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St)), A_CLICK_SELECT_ARGS_2,
        "select list item"), INT_TWO), A_CLICK_EQUAL_ARGS_2, "=") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_TEXT, "Wrong!", SYM_TEXT_TYPE) : Values.empty;
  }

  static Object initBRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_B, SYM_TEXT, "B", SYM_TEXT_TYPE);
  }

  static Object initB() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_B, SYM_TEXT, "B", SYM_TEXT_TYPE);
  }

  /**
   * Handles choosing B, mirroring A$Click with the key values swapped: 2 means correct and scores
   * a point, 1 means wrong. It also reveals next and hides the answer row before testing, so B
   * cannot be pressed twice for one question.
   */
  public Object B$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    // Trace at question 1: g$a item 1 is 2, so 2 = 2 holds, the score rises by one and the
    // feedback reads Correct!; the later test for 1 then fails and returns Values.empty.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_A, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St)), B_CLICK_SELECT_ARGS_1,
        "select list item"), INT_TWO), B_CLICK_EQUAL_ARGS_1, "=") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_SCORE,
          runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St),
          INT_ONE), B_CLICK_ADD_ARGS, "+"));
      runtime.setAndCoerceProperty$Ex(SYM_SCORE, SYM_TEXT,
          runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_TEXT, "Correct!", SYM_TEXT_TYPE);
    }
    // Second test: a key value of 1 means A was the oxidized one, so choosing B was wrong and only
    // the feedback changes.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_A, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St)), B_CLICK_SELECT_ARGS_2,
        "select list item"), INT_ONE), B_CLICK_EQUAL_ARGS_2, "=") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_TEXT, "Wrong!", SYM_TEXT_TYPE) : Values.empty;
  }

  /**
   * The next button is labelled Next Question and starts hidden; A$Click and B$Click reveal it
   * after an answer.
   */
  static Object initNextRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_TEXT, "Next Question", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initNext() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_TEXT, "Next Question", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * Moves to the next question, or ends the round after the tenth. The first two steps show the
   * answer row and hide next before branching; the end-of-quiz branch hides the answer row again.
   */
  public Object next$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    Object outcome;
    // Trace from question 3: 3 <= 9 holds, so g$qno becomes 4, the picture becomes item 4 of
    // g$question (04.PNG), the counter label shows 4 and the feedback label is blanked. From
    // question 9 the same path leads to 10.PNG.
    if (runtime.callYailPrimitive(Scheme.numLEq,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St),
        INT_NINE), NEXT_CLICK_LEQ_ARGS, "<=") != Boolean.FALSE) {
      // Advance to the next question picture.
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_QNO,
          runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St),
          INT_ONE), NEXT_CLICK_ADD_ARGS, "+"));
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE,
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QUESTION, runtime.$Stthe$Mnnull$Mnvalue$St),
          runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St)), NEXT_CLICK_SELECT_ARGS,
          "select list item"), SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_QNO, SYM_TEXT,
          runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
      // The value of this last setter is what the method returns for the advancing branch.
      outcome = runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_TEXT, "", SYM_TEXT_TYPE);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_QNO, runtime.$Stthe$Mnnull$Mnvalue$St),
        INT_TEN), NEXT_CLICK_EQUAL_ARGS, "=") != Boolean.FALSE) {
      // Last question answered: show the final score and hide the quiz.
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_QNO, INT_ONE);
      // Trace at the end with g$score 7: the three joined parts give "End of Quiz. Your score is 7
      // out of 10. Press start to do the quiz again." g$qno has already been reset to 1 in the
      // step before, so a new round starts numbering from 1.
      runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_TEXT,
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list3("End of Quiz. Your score is ",
          runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St),
          " out of 10. Press start to do the quiz again."), NEXT_CLICK_JOIN_ARGS, "join"), SYM_TEXT_TYPE);
      // Hides every quiz widget, including the answer row shown at the top of this method; only
      // the feedback label with the final message stays visible until start$Click begins a new
      // round.
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT4, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
      outcome = runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    } else {
      // Reached only when g$qno is neither at most 9 nor equal to 10; the visibility changes made
      // at the top of the method still take effect.
      outcome = Values.empty;
    }
    return outcome;
  }

  /**
   * The feedback label starts hidden; start$Click shows it.
   */
  static Object initRightwrongRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initRightwrong() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_RIGHTWRONG, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initHorizontalArrangement3Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initHorizontalArrangement3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT3, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * Label5 sits before the score label inside Horizontal_Arrangement3, giving the row "Score: "
   * followed by the number.
   */
  static Object initLabel5Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "Score: ", SYM_TEXT_TYPE);
  }

  static Object initLabel5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "Score: ", SYM_TEXT_TYPE);
  }

  static Object initHomeRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TEXT, "Home", SYM_TEXT_TYPE);
  }

  static Object initHome() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TEXT, "Home", SYM_TEXT_TYPE);
  }

  /**
   * Asks the interstitial to load an ad, then opens the screen named Screen1 through the open
   * another screen primitive, whose result is returned.
   */
  public Object home$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(SYM_ADMOB_INTERSTITIAL1, SYM_LOAD_AD, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), HOME_CLICK_OPEN_SCREEN_ARGS,
        "open another screen");
  }

  /**
   * Loads one banner ad and then switches TimerEnabled off, so this clock does not repeat the load
   * after its first tick.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(SYM_ADMOB_BANNER1, SYM_LOAD_AD, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /**
   * Sets the interstitial's AdUnitID and TestMode; both variants set identical values.
   */
  static Object initAdMobInterstitial1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  static Object initAdMobInterstitial1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN_TYPE);
  }

  /** Intentionally does nothing. */
  public void androidLogForm(Object message) {}

  /**
   * Binds a name in the form environment, replacing any earlier binding for it. The message is
   * formatted with ~A placeholders on every call, but androidLogForm discards it.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the bound value, or defaultValue when the environment is still null or the name is
   * unbound; for example, an unknown component symbol with the default Boolean.FALSE yields
   * Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Only consult the environment when it exists and binds the name.
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment this reads the environment without a null check, so it expects
   * run() to have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global variable value in its own environment; $define() calls it once per queued
   * variable.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair, so the queue ends up in reverse declaration order.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * The descriptor positions are read back in $define(): car is the container symbol, cadr the
   * class name, caddr the component symbol and cadddr the property thunk or Boolean.FALSE.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName,
      Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
        initThunk), components$Mnto$Mncreate);
  }

  /**
   * Prepends (variable thunk); $define() reads the symbol with car and the thunk with cadr after
   * reversing the queue.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a promise; $define() forces the queue after reversing it.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's text to RetValManager.sendError; a null error is passed on as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the message by looking up getMessage on the exception and applying it with no arguments,
   * then shows an alert titled with the YAIL error type, or "Runtime Error" for any other
   * exception, with an "End Application" button. A failure here is rethrown unwrapped.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Entry point for component events. It delivers the event only when the registered name is still
   * bound in the form environment and bound to the very object that raised it, and reports true
   * only if the handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // A different object bound under that name gets false and stays registered; only an unbound
      // name leads to unregistering below.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        // If no handler is bound, lookupHandler yields Boolean.FALSE, applying it throws, and the
        // catch below reports the failure.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments are converted to a list from index 0 and passed as the handler's
          // arguments; the handlers in this form take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          // On failure the message is logged, the stack trace printed and an alert shown; handled
          // stays false.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // The name is no longer bound in this form, so the event stops being delegated here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the component and event names and looks it up. The handler
   * names bound in run(), such as A$Click and Clock1$Timer, are the keys this must match; a null
   * name is passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen in a fixed order: run the definitions, bind the form under its name,
   * register events, evaluate globals, force form properties, then create all components, apply
   * their properties and initialize them. Each later phase depends on the bindings made by the
   * earlier ones.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Errors from run() are logged and alerted, and $define() continues with whatever was
        // queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      oxi = this;
      // Binding the form under its own name lets top-level components, whose container symbol is
      // oxi, find the form as their container during creation.
      addToFormEnvironment(SYM_OXI, this);
      Pair eventPair;
      // Registers each queued (component . event) pair for delegation to this form.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        eventPair = (Pair) rest;
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String component = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
      }
      try {
        // Queued last, so after the reversal below *the-null-value* is evaluated after g$a,
        // g$score, g$qno and g$question.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
        Pair varPair;
        // Reversing restores declaration order. Each thunk is applied with no arguments and its
        // result bound, so g$a becomes the ten-entry answer list, g$score 0 and g$qno 1.
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          varPair = (Pair) rest;
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Forces each queued promise in declaration order; here that is the single form-property
        // block.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          thunkPair = (Pair) rest;
          misc.force(thunkPair.getCar());
        }
        // Create every component, then run their property thunks, then initialize them.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        // Pass 1 constructs each component and stores it both in the matching field and in the
        // form environment. Since descriptors are in declaration order, Horizontal_Arrangement4 is
        // bound before Label2, qno and Label4 look it up as their container.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          createPair = (Pair) rest;
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
          // Invoke.make constructs the class named by the descriptor, with the container object as
          // the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        Pair initPair;
        // Pass 2 applies property thunks only after every component exists, since a thunk may name
        // any component; entries carrying Boolean.FALSE (qno, score, Clock1) are skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          initPair = (Pair) rest;
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        // Pass 3 reads each component back from its field by name and initializes it, after all
        // properties have been applied.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
          callPair = (Pair) rest;
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Returning here skips the error handler; reaching the end means every phase succeeded.
        return;
      } catch (YailRuntimeError exception) {
        // A YailRuntimeError in any of these phases is alerted and the remaining phases are
        // skipped; other throwables fall through to the outer catch.
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols and interns the result; for example the symbols A and
   * $Click give the symbol A$Click. The names are consed in reverse and restored by reverseInPlace
   * before string-append; a non-symbol argument fails the Symbol cast.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module instance and creates one frame pointing back at this form. Every
   * ModuleMethod below gets a distinct index in that frame, which Kawa passes back to the frame to
   * select the body to run, so indices must stay unique.
   */
  public oxi() {
    ModuleInfo.register(this);
    oxi$frame frame = new oxi$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4097811640209422190.scm:552");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    globalAThunk = new ModuleMethod(frame, 17, null, 0);
    globalScoreThunk = new ModuleMethod(frame, 18, null, 0);
    globalQnoThunk = new ModuleMethod(frame, 19, null, 0);
    globalQuestionThunk = new ModuleMethod(frame, 20, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
    oxi$Initialize = new ModuleMethod(frame, 22, SYM_OXI_INITIALIZE, 0);
    adMobBanner1ReplThunk = new ModuleMethod(frame, 23, null, 0);
    adMobBanner1Thunk = new ModuleMethod(frame, 24, null, 0);
    AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 25, SYM_ADMOB_BANNER1_AD_LOADED, 0);
    label1ReplThunk = new ModuleMethod(frame, 26, null, 0);
    label1Thunk = new ModuleMethod(frame, 27, null, 0);
    startReplThunk = new ModuleMethod(frame, 28, null, 0);
    startThunk = new ModuleMethod(frame, 29, null, 0);
    start$Click = new ModuleMethod(frame, 30, SYM_START_CLICK, 0);
    horizontalArrangement4ReplThunk = new ModuleMethod(frame, 31, null, 0);
    horizontalArrangement4Thunk = new ModuleMethod(frame, 32, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 33, null, 0);
    label2Thunk = new ModuleMethod(frame, 34, null, 0);
    label4ReplThunk = new ModuleMethod(frame, 35, null, 0);
    label4Thunk = new ModuleMethod(frame, 36, null, 0);
    image1ReplThunk = new ModuleMethod(frame, 37, null, 0);
    image1Thunk = new ModuleMethod(frame, 38, null, 0);
    horizontalArrangement1ReplThunk = new ModuleMethod(frame, 39, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 40, null, 0);
    aReplThunk = new ModuleMethod(frame, 41, null, 0);
    aThunk = new ModuleMethod(frame, 42, null, 0);
    A$Click = new ModuleMethod(frame, 43, SYM_A_CLICK, 0);
    bReplThunk = new ModuleMethod(frame, 44, null, 0);
    bThunk = new ModuleMethod(frame, 45, null, 0);
    B$Click = new ModuleMethod(frame, 46, SYM_B_CLICK, 0);
    nextReplThunk = new ModuleMethod(frame, 47, null, 0);
    nextThunk = new ModuleMethod(frame, 48, null, 0);
    next$Click = new ModuleMethod(frame, 49, SYM_NEXT_CLICK, 0);
    rightwrongReplThunk = new ModuleMethod(frame, 50, null, 0);
    rightwrongThunk = new ModuleMethod(frame, 51, null, 0);
    horizontalArrangement3ReplThunk = new ModuleMethod(frame, 52, null, 0);
    horizontalArrangement3Thunk = new ModuleMethod(frame, 53, null, 0);
    label5ReplThunk = new ModuleMethod(frame, 54, null, 0);
    label5Thunk = new ModuleMethod(frame, 55, null, 0);
    homeReplThunk = new ModuleMethod(frame, 56, null, 0);
    homeThunk = new ModuleMethod(frame, 57, null, 0);
    home$Click = new ModuleMethod(frame, 58, SYM_HOME_CLICK, 0);
    Clock1$Timer = new ModuleMethod(frame, 59, SYM_CLOCK1_TIMER, 0);
    adMobInterstitial1ReplThunk = new ModuleMethod(frame, 60, null, 0);
    adMobInterstitial1Thunk = new ModuleMethod(frame, 61, null, 0);
  }

  /**
   * Uses Boolean.FALSE as the default, which is what lookupHandler returns for an unbound handler
   * name.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs run(CallContext) with output discarded: the context's consumer is swapped for
   * VoidConsumer, so the REPL-path writeValues calls go nowhere. The saved consumer and any thrown
   * error are then handed to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer consumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(ctx);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(ctx, error, consumer);
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping: the cast to T is erased at runtime,
   * so the original exception propagates. Callers write throw rethrow(...) only to tell the
   * compiler that control does not continue.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Builds one App Inventor screen, bound under the symbol Angles, with nine colour buttons and
 * Button1 inside HorizontalArrangement1. Each colour button's Click handler speaks one fixed
 * string through TextToSpeech1, and Button1's handler opens the screen named Nivells. The
 * constructor binds each body to a ModuleMethod, and then $define calls run. Outside the REPL, run
 * only queues component descriptors, handler bindings, event registrations and a form-property
 * thunk into per-form lists and environments. $define drains those queues in a fixed order, and at
 * runtime dispatchEvent maps a component and event name to the bound handler and applies it.
 */
package valvadex.ai_egoinfo4.EGO;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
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

public class Angles extends Form implements Runnable {
    /**
     * Static handle to the live screen object. run sets it to null, and $define sets it to this
     * only after run returns, so it is null while run is queueing work.
     */
    public static Angles Angles = null;
    /**
     * Zero-argument thunk whose nullValue body returns null. $define queues it as the value of
     * *the-null-value*, so that global is set by applying this thunk.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Promise body queued by run outside the REPL and forced by $define after globals are defined.
     * In the REPL branch, run sets the four form properties directly instead.
     */
    static ModuleMethod formInitThunk = null;
    /**
     * Each component has a Repl thunk and a Form thunk. run passes the Repl one to
     * runtime.addComponentWithinRepl, and the Form one becomes the fourth element of a descriptor
     * that $define applies after all components exist. These fields are static but are assigned in
     * the constructor, so a new instance replaces them.
     */
    static ModuleMethod greenReplThunk = null;
    static ModuleMethod greenFormThunk = null;
    static ModuleMethod purpleReplThunk = null;
    static ModuleMethod purpleFormThunk = null;
    static ModuleMethod whiteReplThunk = null;
    static ModuleMethod whiteFormThunk = null;
    static ModuleMethod pinkReplThunk = null;
    static ModuleMethod pinkFormThunk = null;
    static ModuleMethod yellowReplThunk = null;
    static ModuleMethod yellowFormThunk = null;
    static ModuleMethod orangeReplThunk = null;
    static ModuleMethod orangeFormThunk = null;
    static ModuleMethod blackReplThunk = null;
    static ModuleMethod blackFormThunk = null;
    static ModuleMethod blueReplThunk = null;
    static ModuleMethod blueFormThunk = null;
    static ModuleMethod redReplThunk = null;
    static ModuleMethod redFormThunk = null;
    static ModuleMethod horizontalArrangement1ReplThunk = null;
    static ModuleMethod horizontalArrangement1FormThunk = null;
    static ModuleMethod button1ReplThunk = null;
    static ModuleMethod button1FormThunk = null;
    /**
     * Interned symbols for runtime names. Property setters, environment keys and event pairs
     * compare or look these up by symbol, so each must carry exactly the spelling the runtime and
     * the field names expect.
     */
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    /**
     * Class names as strings. In the non-REPL path, $define hands these to Invoke.make, so each
     * must name a loadable component class with a constructor taking the container.
     */
    static final FString textToSpeech1FormType;
    static final FString textToSpeech1ReplType;
    static final SimpleSymbol button1ClickSym;
    static final SimpleSymbol textType;
    /**
     * One-element lists naming the argument type text. Each Click handler passes its list to the
     * runtime so the single spoken string, or the screen name for Button1, is coerced as text.
     */
    static final PairWithPosition button1ClickArgTypes;
    static final FString button1FormType;
    /**
     * Size values for Button1, applied by its property setters through Height and Width with the
     * number type.
     */
    static final IntNum button1Width;
    static final IntNum button1Height;
    static final SimpleSymbol button1Sym;
    static final FString button1ReplType;
    static final FString horizontalArrangement1FormType;
    static final IntNum horizontalArrangement1Color;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final FString horizontalArrangement1ReplType;
    static final SimpleSymbol redClickSym;
    static final PairWithPosition redClickArgTypes;
    static final FString redFormType;
    static final IntNum redTextColor;
    static final IntNum redHeight;
    static final IntNum redColor;
    static final SimpleSymbol redSym;
    static final FString redReplType;
    static final SimpleSymbol blueClickSym;
    static final PairWithPosition blueClickArgTypes;
    static final FString blueFormType;
    static final IntNum blueTextColor;
    static final IntNum blueHeight;
    static final IntNum fontSizeValue;
    static final SimpleSymbol fontSizeProp;
    static final IntNum blueColor;
    static final SimpleSymbol blueSym;
    static final FString blueReplType;
    static final SimpleSymbol blackClickSym;
    static final PairWithPosition blackClickArgTypes;
    static final FString blackFormType;
    static final IntNum blackTextColor;
    static final IntNum blackHeight;
    static final IntNum blackColor;
    static final SimpleSymbol blackSym;
    static final FString blackReplType;
    static final SimpleSymbol orangeClickSym;
    static final PairWithPosition orangeClickArgTypes;
    static final FString orangeFormType;
    static final IntNum orangeTextColor;
    static final IntNum orangeHeight;
    static final IntNum orangeColor;
    static final SimpleSymbol orangeSym;
    static final FString orangeReplType;
    static final SimpleSymbol yellowClickSym;
    static final PairWithPosition yellowClickArgTypes;
    static final FString yellowFormType;
    static final IntNum yellowTextColor;
    static final IntNum yellowHeight;
    static final IntNum yellowColor;
    static final SimpleSymbol yellowSym;
    static final FString yellowReplType;
    static final SimpleSymbol pinkClickSym;
    static final PairWithPosition pinkClickArgTypes;
    static final FString pinkFormType;
    static final IntNum pinkTextColor;
    static final IntNum pinkHeight;
    static final IntNum pinkColor;
    static final SimpleSymbol pinkSym;
    static final FString pinkReplType;
    static final SimpleSymbol whiteClickSym;
    static final PairWithPosition whiteClickArgTypes;
    static final FString whiteFormType;
    static final IntNum whiteTextColor;
    static final IntNum whiteHeight;
    static final IntNum whiteColor;
    static final SimpleSymbol whiteSym;
    static final FString whiteReplType;
    static final SimpleSymbol purpleClickSym;
    static final PairWithPosition purpleClickArgTypes;
    static final FString purpleFormType;
    static final IntNum purpleTextColor;
    static final IntNum purpleHeight;
    static final IntNum purpleColor;
    static final SimpleSymbol purpleSym;
    static final FString purpleReplType;
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol greenClickSym;
    static final PairWithPosition greenClickArgTypes;
    static final SimpleSymbol speakMethod;
    static final SimpleSymbol textToSpeech1Sym;
    static final FString greenFormType;
    static final IntNum greenTextColor;
    static final SimpleSymbol textColorProp;
    static final SimpleSymbol textProp;
    /**
     * Shared by every colour button: Shape, Width and FontTypeface take these same values, so
     * changing one changes all nine buttons.
     */
    static final IntNum buttonShape;
    static final SimpleSymbol shapeProp;
    static final SimpleSymbol imageProp;
    static final IntNum buttonWidth;
    static final SimpleSymbol widthProp;
    static final IntNum greenHeight;
    static final SimpleSymbol heightProp;
    static final IntNum fontTypefaceValue;
    static final SimpleSymbol fontTypefaceProp;
    static final SimpleSymbol fontBoldProp;
    static final IntNum greenColor;
    static final SimpleSymbol greenSym;
    static final FString greenReplType;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol titleVisibleProp;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol numberType;
    static final IntNum formBackgroundColor;
    static final SimpleSymbol backgroundColorProp;
    static final SimpleSymbol appNameProp;
    static final SimpleSymbol theNullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol anglesSym;
    /**
     * Scheme variable *debug-form*; the $St and $Mn parts of these field names stand for * and -
     * in the Scheme names. run sets it to FALSE, and nothing else in this class reads it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Public fields named exactly as the component symbols. $define writes and reads them by name
     * through SlotSet and SlotGet, so renaming a field without its symbol breaks component
     * creation.
     */
    public Button Black;
    public Button Blue;
    public Button Button1;
    public Button Green;
    public HorizontalArrangement HorizontalArrangement1;
    public Button Orange;
    public Button Pink;
    public Button Purple;
    public Button Red;
    public TextToSpeech TextToSpeech1;
    public Button White;
    public Button Yellow;
    /**
     * Queues filled by run outside the REPL. Each add method conses onto the front, so they hold
     * newest first, and $define reverses the lists whose order matters before draining them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * form-environment maps handler names, component names and the form itself to values.
     * dispatchEvent and component creation both look things up here.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod wrappers that expose the methods below as Scheme procedures. The constructor
     * builds them, each with its own index into the shared frame.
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
    /**
     * Click handlers as procedures. run binds each one in the form environment under a name such
     * as Green$Click, and dispatchEvent later finds and applies it.
     */
    public final ModuleMethod Green$Click;
    public final ModuleMethod Purple$Click;
    public final ModuleMethod White$Click;
    public final ModuleMethod Pink$Click;
    public final ModuleMethod Yellow$Click;
    public final ModuleMethod Orange$Click;
    public final ModuleMethod Black$Click;
    public final ModuleMethod Blue$Click;
    public final ModuleMethod Red$Click;
    public final ModuleMethod Button1$Click;

    static {
        try {
            // readResolve returns the interned symbol for the name, so the same name always yields
            // the same object and identity checks against these fields hold.
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            // TextToSpeech1 has no property thunk; run passes Boolean.FALSE in its place, and
            // $define skips FALSE when running the thunks.
            textToSpeech1FormType = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            textToSpeech1ReplType = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            button1ClickSym = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // PairWithPosition builds the list (text), the same as LList.list1, and also records a
            // file name and position with it.
            button1ClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 1081422);
            button1FormType = new FString("com.google.appinventor.components.runtime.Button");
            // IntNum.make(int) wraps a plain 32-bit value, so these stay negative, for example
            // -1025 and -1015. They are passed through to the Height and Width properties
            // unchanged.
            button1Width = IntNum.make(-1025);
            button1Height = IntNum.make(-1015);
            button1Sym = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangement1FormType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement1Color = IntNum.make(16777215);
            horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            redClickSym = (SimpleSymbol) new SimpleSymbol("Red$Click").readResolve();
            redClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 999502);
            redFormType = new FString("com.google.appinventor.components.runtime.Button");
            // IntNum.make with a word array reads the words low first as a two's-complement
            // number. A high word of 0 makes the result non-negative, so {-1, 0} yields the
            // unsigned value of the 32-bit pattern, 4294967295, not -1.
            redTextColor = IntNum.make(new int[]{-1, 0});
            redHeight = IntNum.make(-1009);
            redColor = IntNum.make(new int[]{-65536, 0});
            redSym = (SimpleSymbol) new SimpleSymbol("Red").readResolve();
            redReplType = new FString("com.google.appinventor.components.runtime.Button");
            blueClickSym = (SimpleSymbol) new SimpleSymbol("Blue$Click").readResolve();
            blueClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 888910);
            blueFormType = new FString("com.google.appinventor.components.runtime.Button");
            blueTextColor = IntNum.make(new int[]{-1, 0});
            blueHeight = IntNum.make(-1009);
            // Only Blue and Red set FontSize, both to this value; the other colour buttons leave
            // FontSize unset.
            fontSizeValue = IntNum.make(14);
            fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            blueColor = IntNum.make(new int[]{-16776961, 0});
            blueSym = (SimpleSymbol) new SimpleSymbol("Blue").readResolve();
            blueReplType = new FString("com.google.appinventor.components.runtime.Button");
            blackClickSym = (SimpleSymbol) new SimpleSymbol("Black$Click").readResolve();
            blackClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 778320);
            blackFormType = new FString("com.google.appinventor.components.runtime.Button");
            blackTextColor = IntNum.make(new int[]{-1, 0});
            blackHeight = IntNum.make(-1009);
            blackColor = IntNum.make(new int[]{-16777216, 0});
            blackSym = (SimpleSymbol) new SimpleSymbol("Black").readResolve();
            blackReplType = new FString("com.google.appinventor.components.runtime.Button");
            orangeClickSym = (SimpleSymbol) new SimpleSymbol("Orange$Click").readResolve();
            orangeClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 675926);
            orangeFormType = new FString("com.google.appinventor.components.runtime.Button");
            orangeTextColor = IntNum.make(new int[]{-1, 0});
            orangeHeight = IntNum.make(-1009);
            orangeColor = IntNum.make(new int[]{-14336, 0});
            orangeSym = (SimpleSymbol) new SimpleSymbol("Orange").readResolve();
            orangeReplType = new FString("com.google.appinventor.components.runtime.Button");
            yellowClickSym = (SimpleSymbol) new SimpleSymbol("Yellow$Click").readResolve();
            yellowClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 573521);
            yellowFormType = new FString("com.google.appinventor.components.runtime.Button");
            // Yellow and White share this text colour, and every other colour button uses {-1, 0}.
            yellowTextColor = IntNum.make(new int[]{-7829368, 0});
            yellowHeight = IntNum.make(-1009);
            yellowColor = IntNum.make(new int[]{-256, 0});
            yellowSym = (SimpleSymbol) new SimpleSymbol("Yellow").readResolve();
            yellowReplType = new FString("com.google.appinventor.components.runtime.Button");
            pinkClickSym = (SimpleSymbol) new SimpleSymbol("Pink$Click").readResolve();
            pinkClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 471119);
            pinkFormType = new FString("com.google.appinventor.components.runtime.Button");
            pinkTextColor = IntNum.make(new int[]{-1, 0});
            pinkHeight = IntNum.make(-1009);
            pinkColor = IntNum.make(new int[]{-65281, 0});
            pinkSym = (SimpleSymbol) new SimpleSymbol("Pink").readResolve();
            pinkReplType = new FString("com.google.appinventor.components.runtime.Button");
            whiteClickSym = (SimpleSymbol) new SimpleSymbol("White$Click").readResolve();
            whiteClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 368720);
            whiteFormType = new FString("com.google.appinventor.components.runtime.Button");
            whiteTextColor = IntNum.make(new int[]{-7829368, 0});
            whiteHeight = IntNum.make(-1009);
            whiteColor = IntNum.make(new int[]{-1, 0});
            whiteSym = (SimpleSymbol) new SimpleSymbol("White").readResolve();
            whiteReplType = new FString("com.google.appinventor.components.runtime.Button");
            purpleClickSym = (SimpleSymbol) new SimpleSymbol("Purple$Click").readResolve();
            purpleClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 266321);
            purpleFormType = new FString("com.google.appinventor.components.runtime.Button");
            purpleTextColor = IntNum.make(new int[]{-1, 0});
            purpleHeight = IntNum.make(-1009);
            purpleColor = IntNum.make(new int[]{-6094685, 0});
            purpleSym = (SimpleSymbol) new SimpleSymbol("Purple").readResolve();
            purpleReplType = new FString("com.google.appinventor.components.runtime.Button");
            // Event name paired with each clickable component in events-to-register and used when
            // $define registers delegation.
            clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            greenClickSym = (SimpleSymbol) new SimpleSymbol("Green$Click").readResolve();
            greenClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/Angles.yail", 163919);
            speakMethod = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
            textToSpeech1Sym = (SimpleSymbol) new SimpleSymbol("TextToSpeech1").readResolve();
            greenFormType = new FString("com.google.appinventor.components.runtime.Button");
            greenTextColor = IntNum.make(new int[]{-1, 0});
            textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            // Values shared by all colour buttons for Shape and Width. Heights are kept per
            // button, though all nine are -1009.
            buttonShape = IntNum.make(1);
            shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            imageProp = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            buttonWidth = IntNum.make(-2);
            widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            greenHeight = IntNum.make(-1009);
            heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            fontTypefaceValue = IntNum.make(3);
            fontTypefaceProp = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            greenColor = IntNum.make(new int[]{-16737280, 0});
            greenSym = (SimpleSymbol) new SimpleSymbol("Green").readResolve();
            greenReplType = new FString("com.google.appinventor.components.runtime.Button");
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            titleVisibleProp = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            formBackgroundColor = IntNum.make(new int[]{-3355444, 0});
            backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // Global name defined by $define through nullValueThunk, after any other queued
            // globals.
            theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            // Used by processException to call getMessage on an exception by name.
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            anglesSym = (SimpleSymbol) new SimpleSymbol("Angles").readResolve();
        } catch (Throwable thrown) {
            // The static block may only throw unchecked exceptions, so rethrow lets any Throwable
            // escape unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Screen body. It resets per-form state and then, for each component, either acts at once
     * (REPL) or queues work for $define. The REPL test runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is
     * checked separately before each step, and any value other than Boolean.FALSE counts as REPL.
     * Component order here sets creation order later.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // When called through run(), this consumer is VoidConsumer, so the values written below in
        // the REPL branches are discarded.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named after the form symbol: "Angles" here and
        // "Angles-global-vars" on the next lines, built by appending the suffix to the symbol's
        // string.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(anglesSym));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(anglesSym), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set back to this by $define once run has returned.
        Angles = null;
        this.form$Mnname$Mnsymbol = anglesSym;
        // All four queues start empty on each run, so a second call does not see the previous
        // run's entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // REPL: set AppName, BackgroundColor, Title and TitleVisible now, coerced to text, number,
        // text and boolean. Otherwise the same four steps wait in formInitThunk until $define
        // forces the promise, which happens after globals but before any component exists.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(anglesSym, appNameProp, "Aplicacio", textType);
            runtime.setAndCoerceProperty$Ex(anglesSym, backgroundColorProp, formBackgroundColor, numberType);
            runtime.setAndCoerceProperty$Ex(anglesSym, titleProp, "ANGLÈS", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(anglesSym, titleVisibleProp, Boolean.FALSE, booleanType), $result);
        } else {
            addToFormDoAfterCreation(new Promise(formInitThunk));
        }
        // Each component follows the same three-step pattern. First add the component, then bind
        // its Click handler under a name such as Green$Click, then register Click. In the REPL
        // each step acts at once; otherwise each step is queued for $define.
        this.Green = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL path: the runtime creates the component inside the container named by the first
            // argument and applies the Repl thunk, and the result is written to the consumer.
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, greenReplType, greenSym, greenReplThunk), $result);
        } else {
            addToComponents(anglesSym, greenFormType, greenSym, greenFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler must be bound under the full name that dispatchEvent later builds from
            // the component and event names, or dispatch finds no procedure.
            runtime.addToCurrentFormEnvironment(greenClickSym, this.Green$Click);
        } else {
            addToFormEnvironment(greenClickSym, this.Green$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL path registers delegation against the runtime's current form. The queued path
            // stores the pair (Green . Click) for $define to register against this form.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Green", "Click");
        } else {
            addToEvents(greenSym, clickEvent);
        }
        this.Purple = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, purpleReplType, purpleSym, purpleReplThunk), $result);
        } else {
            addToComponents(anglesSym, purpleFormType, purpleSym, purpleFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(purpleClickSym, this.Purple$Click);
        } else {
            addToFormEnvironment(purpleClickSym, this.Purple$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Purple", "Click");
        } else {
            addToEvents(purpleSym, clickEvent);
        }
        this.White = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, whiteReplType, whiteSym, whiteReplThunk), $result);
        } else {
            addToComponents(anglesSym, whiteFormType, whiteSym, whiteFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(whiteClickSym, this.White$Click);
        } else {
            addToFormEnvironment(whiteClickSym, this.White$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "White", "Click");
        } else {
            addToEvents(whiteSym, clickEvent);
        }
        this.Pink = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, pinkReplType, pinkSym, pinkReplThunk), $result);
        } else {
            addToComponents(anglesSym, pinkFormType, pinkSym, pinkFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(pinkClickSym, this.Pink$Click);
        } else {
            addToFormEnvironment(pinkClickSym, this.Pink$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Pink", "Click");
        } else {
            addToEvents(pinkSym, clickEvent);
        }
        this.Yellow = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, yellowReplType, yellowSym, yellowReplThunk), $result);
        } else {
            addToComponents(anglesSym, yellowFormType, yellowSym, yellowFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(yellowClickSym, this.Yellow$Click);
        } else {
            addToFormEnvironment(yellowClickSym, this.Yellow$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Yellow", "Click");
        } else {
            addToEvents(yellowSym, clickEvent);
        }
        this.Orange = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, orangeReplType, orangeSym, orangeReplThunk), $result);
        } else {
            addToComponents(anglesSym, orangeFormType, orangeSym, orangeFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(orangeClickSym, this.Orange$Click);
        } else {
            addToFormEnvironment(orangeClickSym, this.Orange$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Orange", "Click");
        } else {
            addToEvents(orangeSym, clickEvent);
        }
        this.Black = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, blackReplType, blackSym, blackReplThunk), $result);
        } else {
            addToComponents(anglesSym, blackFormType, blackSym, blackFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(blackClickSym, this.Black$Click);
        } else {
            addToFormEnvironment(blackClickSym, this.Black$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Black", "Click");
        } else {
            addToEvents(blackSym, clickEvent);
        }
        this.Blue = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, blueReplType, blueSym, blueReplThunk), $result);
        } else {
            addToComponents(anglesSym, blueFormType, blueSym, blueFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(blueClickSym, this.Blue$Click);
        } else {
            addToFormEnvironment(blueClickSym, this.Blue$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Blue", "Click");
        } else {
            addToEvents(blueSym, clickEvent);
        }
        this.Red = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, redReplType, redSym, redReplThunk), $result);
        } else {
            addToComponents(anglesSym, redFormType, redSym, redFormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(redClickSym, this.Red$Click);
        } else {
            addToFormEnvironment(redClickSym, this.Red$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Red", "Click");
        } else {
            addToEvents(redSym, clickEvent);
        }
        // HorizontalArrangement1 must be queued before Button1. Button1 is created with the object
        // bound under horizontalArrangement1Sym, and that binding exists only once the
        // arrangement's descriptor has been processed.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, horizontalArrangement1ReplType, horizontalArrangement1Sym, horizontalArrangement1ReplThunk), $result);
        } else {
            addToComponents(anglesSym, horizontalArrangement1FormType, horizontalArrangement1Sym, horizontalArrangement1FormThunk);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button1's container is HorizontalArrangement1, not the form, unlike every other
            // component here.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, button1ReplType, button1Sym, button1ReplThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Sym, button1FormType, button1Sym, button1FormThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button1ClickSym, this.Button1$Click);
        } else {
            addToFormEnvironment(button1ClickSym, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(button1Sym, clickEvent);
        }
        // TextToSpeech1 gets no Click binding or event, and FALSE stands in for its property
        // thunk.
        this.TextToSpeech1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(anglesSym, textToSpeech1ReplType, textToSpeech1Sym, Boolean.FALSE), $result);
        } else {
            addToComponents(anglesSym, textToSpeech1FormType, textToSpeech1Sym, Boolean.FALSE);
        }
        // Called last, once every component and handler has been added or queued.
        runtime.initRuntime();
    }

    /**
     * Sets the same four form properties, in the same order and with the same coercions, as the
     * REPL branch at the start of run. The value of the TitleVisible setter is returned.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(anglesSym, appNameProp, "Aplicacio", textType);
        runtime.setAndCoerceProperty$Ex(anglesSym, backgroundColorProp, formBackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(anglesSym, titleProp, "ANGLÈS", textType);
        return runtime.setAndCoerceProperty$Ex(anglesSym, titleVisibleProp, Boolean.FALSE, booleanType);
    }

    /**
     * Sets the Green button's appearance: background colour, bold, typeface, height, shared width,
     * image verde.jpg, shape, label GREEN, then text colour. The last setter's result is the
     * return value.
     */
    static Object setGreenPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(greenSym, backgroundColorProp, greenColor, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(greenSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, heightProp, greenHeight, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, imageProp, "verde.jpg", textType);
        runtime.setAndCoerceProperty$Ex(greenSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, textProp, "GREEN", textType);
        return runtime.setAndCoerceProperty$Ex(greenSym, textColorProp, greenTextColor, numberType);
    }

    /**
     * Identical to the REPL variant: same properties, values and order. An edit to one should be
     * copied to the other, or the REPL and the built screen will look different.
     */
    static Object setGreenPropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(greenSym, backgroundColorProp, greenColor, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(greenSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, heightProp, greenHeight, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, imageProp, "verde.jpg", textType);
        runtime.setAndCoerceProperty$Ex(greenSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(greenSym, textProp, "GREEN", textType);
        return runtime.setAndCoerceProperty$Ex(greenSym, textColorProp, greenTextColor, numberType);
    }

    /**
     * Green's Click handler. setThisForm runs first, then TextToSpeech1's Speak is called by
     * symbol with the list ("Grin") and the text argument type.
     */
    public Object Green$Click() throws Throwable {
        runtime.setThisForm();
        // The spoken string is a literal and differs from the label GREEN set by the property
        // setters.
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("Grin"), greenClickArgTypes);
    }

    /**
     * Purple button: same property sequence as Green, with image lila.jpg, label PURPLE and
     * Purple's colours.
     */
    static Object setPurplePropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(purpleSym, backgroundColorProp, purpleColor, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(purpleSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, heightProp, purpleHeight, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, imageProp, "lila.jpg", textType);
        runtime.setAndCoerceProperty$Ex(purpleSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, textProp, "PURPLE", textType);
        return runtime.setAndCoerceProperty$Ex(purpleSym, textColorProp, purpleTextColor, numberType);
    }

    static Object setPurplePropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(purpleSym, backgroundColorProp, purpleColor, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(purpleSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, heightProp, purpleHeight, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, imageProp, "lila.jpg", textType);
        runtime.setAndCoerceProperty$Ex(purpleSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(purpleSym, textProp, "PURPLE", textType);
        return runtime.setAndCoerceProperty$Ex(purpleSym, textColorProp, purpleTextColor, numberType);
    }

    /**
     * Speaks "Purple" through TextToSpeech1 by the same route as Green$Click.
     */
    public Object Purple$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("Purple"), purpleClickArgTypes);
    }

    /**
     * White button: image blanco.jpg, label WHITE, and the grey-range text colour shared with
     * Yellow.
     */
    static Object setWhitePropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(whiteSym, backgroundColorProp, whiteColor, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(whiteSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, heightProp, whiteHeight, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, imageProp, "blanco.jpg", textType);
        runtime.setAndCoerceProperty$Ex(whiteSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, textProp, "WHITE", textType);
        return runtime.setAndCoerceProperty$Ex(whiteSym, textColorProp, whiteTextColor, numberType);
    }

    static Object setWhitePropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(whiteSym, backgroundColorProp, whiteColor, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(whiteSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, heightProp, whiteHeight, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, imageProp, "blanco.jpg", textType);
        runtime.setAndCoerceProperty$Ex(whiteSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(whiteSym, textProp, "WHITE", textType);
        return runtime.setAndCoerceProperty$Ex(whiteSym, textColorProp, whiteTextColor, numberType);
    }

    public Object White$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("White"), whiteClickArgTypes);
    }

    /**
     * Pink button: image rosa.jpg, label PINK, same sequence of setters as the other colour
     * buttons.
     */
    static Object setPinkPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(pinkSym, backgroundColorProp, pinkColor, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(pinkSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, heightProp, pinkHeight, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, imageProp, "rosa.jpg", textType);
        runtime.setAndCoerceProperty$Ex(pinkSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, textProp, "PINK", textType);
        return runtime.setAndCoerceProperty$Ex(pinkSym, textColorProp, pinkTextColor, numberType);
    }

    static Object setPinkPropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(pinkSym, backgroundColorProp, pinkColor, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(pinkSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, heightProp, pinkHeight, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, imageProp, "rosa.jpg", textType);
        runtime.setAndCoerceProperty$Ex(pinkSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(pinkSym, textProp, "PINK", textType);
        return runtime.setAndCoerceProperty$Ex(pinkSym, textColorProp, pinkTextColor, numberType);
    }

    public Object Pink$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("Pink"), pinkClickArgTypes);
    }

    /**
     * Yellow button: image amarillo.jpg, label YELLOW, with the same text colour as White.
     */
    static Object setYellowPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(yellowSym, backgroundColorProp, yellowColor, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(yellowSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, heightProp, yellowHeight, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, imageProp, "amarillo.jpg", textType);
        runtime.setAndCoerceProperty$Ex(yellowSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, textProp, "YELLOW", textType);
        return runtime.setAndCoerceProperty$Ex(yellowSym, textColorProp, yellowTextColor, numberType);
    }

    static Object setYellowPropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(yellowSym, backgroundColorProp, yellowColor, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(yellowSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, heightProp, yellowHeight, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, imageProp, "amarillo.jpg", textType);
        runtime.setAndCoerceProperty$Ex(yellowSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(yellowSym, textProp, "YELLOW", textType);
        return runtime.setAndCoerceProperty$Ex(yellowSym, textColorProp, yellowTextColor, numberType);
    }

    public Object Yellow$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("Yellow"), yellowClickArgTypes);
    }

    /**
     * Orange button: image fondo3.jpg and label ORANGE, otherwise as the other colour buttons.
     */
    static Object setOrangePropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(orangeSym, backgroundColorProp, orangeColor, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(orangeSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, heightProp, orangeHeight, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, imageProp, "fondo3.jpg", textType);
        runtime.setAndCoerceProperty$Ex(orangeSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, textProp, "ORANGE", textType);
        return runtime.setAndCoerceProperty$Ex(orangeSym, textColorProp, orangeTextColor, numberType);
    }

    static Object setOrangePropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(orangeSym, backgroundColorProp, orangeColor, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(orangeSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, heightProp, orangeHeight, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, imageProp, "fondo3.jpg", textType);
        runtime.setAndCoerceProperty$Ex(orangeSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(orangeSym, textProp, "ORANGE", textType);
        return runtime.setAndCoerceProperty$Ex(orangeSym, textColorProp, orangeTextColor, numberType);
    }

    public Object Orange$Click() throws Throwable {
        runtime.setThisForm();
        // The string passed to Speak is "óranch", given as a literal; it is not derived from the
        // label.
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("óranch"), orangeClickArgTypes);
    }

    /**
     * Black button: image negro.jpg, label BLACK, same property order as the others.
     */
    static Object setBlackPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blackSym, backgroundColorProp, blackColor, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(blackSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, heightProp, blackHeight, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, imageProp, "negro.jpg", textType);
        runtime.setAndCoerceProperty$Ex(blackSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, textProp, "BLACK", textType);
        return runtime.setAndCoerceProperty$Ex(blackSym, textColorProp, blackTextColor, numberType);
    }

    static Object setBlackPropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blackSym, backgroundColorProp, blackColor, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(blackSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, heightProp, blackHeight, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, imageProp, "negro.jpg", textType);
        runtime.setAndCoerceProperty$Ex(blackSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(blackSym, textProp, "BLACK", textType);
        return runtime.setAndCoerceProperty$Ex(blackSym, textColorProp, blackTextColor, numberType);
    }

    public Object Black$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("Black"), blackClickArgTypes);
    }

    /**
     * Blue button: adds a FontSize setter between FontBold and FontTypeface, then image azul.jpg
     * and label BLUE.
     */
    static Object setBluePropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blueSym, backgroundColorProp, blueColor, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(blueSym, fontSizeProp, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, heightProp, blueHeight, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, imageProp, "azul.jpg", textType);
        runtime.setAndCoerceProperty$Ex(blueSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, textProp, "BLUE", textType);
        return runtime.setAndCoerceProperty$Ex(blueSym, textColorProp, blueTextColor, numberType);
    }

    static Object setBluePropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blueSym, backgroundColorProp, blueColor, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(blueSym, fontSizeProp, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, heightProp, blueHeight, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, imageProp, "azul.jpg", textType);
        runtime.setAndCoerceProperty$Ex(blueSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(blueSym, textProp, "BLUE", textType);
        return runtime.setAndCoerceProperty$Ex(blueSym, textColorProp, blueTextColor, numberType);
    }

    public Object Blue$Click() throws Throwable {
        runtime.setThisForm();
        // Speaks "Blu", a literal that differs from the label BLUE.
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("Blu"), blueClickArgTypes);
    }

    /**
     * Red button: also sets FontSize, uses image rojo.png, the only PNG among the colour images,
     * and label RED.
     */
    static Object setRedPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(redSym, backgroundColorProp, redColor, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(redSym, fontSizeProp, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, heightProp, redHeight, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, imageProp, "rojo.png", textType);
        runtime.setAndCoerceProperty$Ex(redSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, textProp, "RED", textType);
        return runtime.setAndCoerceProperty$Ex(redSym, textColorProp, redTextColor, numberType);
    }

    static Object setRedPropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(redSym, backgroundColorProp, redColor, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(redSym, fontSizeProp, fontSizeValue, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, fontTypefaceProp, fontTypefaceValue, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, heightProp, redHeight, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, widthProp, buttonWidth, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, imageProp, "rojo.png", textType);
        runtime.setAndCoerceProperty$Ex(redSym, shapeProp, buttonShape, numberType);
        runtime.setAndCoerceProperty$Ex(redSym, textProp, "RED", textType);
        return runtime.setAndCoerceProperty$Ex(redSym, textColorProp, redTextColor, numberType);
    }

    public Object Red$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(textToSpeech1Sym, speakMethod, LList.list1("Red"), redClickArgTypes);
    }

    /**
     * HorizontalArrangement1 only sets its background colour.
     */
    static Object setHorizontalArrangement1PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorProp, horizontalArrangement1Color, numberType);
    }

    static Object setHorizontalArrangement1PropertiesForm() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorProp, horizontalArrangement1Color, numberType);
    }

    /**
     * Button1 sets only Height, Width and the image fletxa2.png, and has no Text or colour
     * setters.
     */
    static Object setButton1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Sym, heightProp, button1Height, numberType);
        runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, button1Width, numberType);
        return runtime.setAndCoerceProperty$Ex(button1Sym, imageProp, "fletxa2.png", textType);
    }

    static Object setButton1PropertiesForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Sym, heightProp, button1Height, numberType);
        runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, button1Width, numberType);
        return runtime.setAndCoerceProperty$Ex(button1Sym, imageProp, "fletxa2.png", textType);
    }

    /**
     * Opens another screen instead of speaking. callYailPrimitive applies the runtime's
     * open-another-screen procedure to ("Nivells"), coerced as text. The last argument is the
     * description string passed with the call.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Nivells"), button1ClickArgTypes, "open another screen");
    }

    /**
     * Logging hook called by the add methods and by dispatchEvent with formatted messages. Its
     * body is empty, so those messages are not stored.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name to value in this form's environment. A second put for the same name replaces the
     * earlier value, so duplicate handler or component names keep only the last binding.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        // ~A in the format string inserts each argument's display form, here the name, the
        // environment and the value.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, value}));
        this.form$Mnenvironment.put(name, value);
    }

    // Falls back to the default when there is no environment yet or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Unlike the two-argument lookup, this reads form-environment directly, so it expects run to
     * have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment, but for global-var-environment, which $define fills from the
     * queued globals.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Queues (component . event) at the front. $define walks this list without reversing it, so
     * registration happens newest first, ending with Green.
     */
    public void addToEvents(Object component, Object event) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
    }

    /**
     * Queues the four-element descriptor (container type name thunk). $define reads it with car,
     * cadr, caddr and cadddr in that positional order.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues (var thunk). $define applies the second element, so val must be a procedure taking no
     * arguments.
     */
    public void addToGlobalVars(Object var, Object val) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues an object for misc.force. run passes a Promise, so forcing evaluates its thunk once.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's string form to RetValManager; a null error is forwarded as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows the exception to the user. The message comes from calling getMessage by name, the
     * title is the YailRuntimeError error type or "Runtime Error" for anything else, and the
     * button text is "End Application".
     */
    public void processException(Object exception) {
        try {
            // getNamedPart yields the bound getMessage method of the exception, and applyToArgs
            // calls it with no arguments.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Entry point for component events. It returns true only when the named component is bound to
     * this exact object and its handler ran without throwing. A name with no binding is
     * unregistered so later events for it stop coming here. A different object under the same name
     * just returns false.
     */
    @Override // com.google.appinventor.components.runtime.HandlesEventDispatching
    public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args) {
        // Component names are matched as interned symbols, the same ones run and $define bind.
        SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity check: the object bound in the form environment must be the very instance
            // that raised the event.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // If no handler is bound, lookup returns FALSE. FALSE is not a procedure, so
                // applying it throws and takes the catch path, which alerts and returns false.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The Object[] args become a Scheme list starting at index 0, and the handler
                    // receives them as separate arguments. Every Click handler here takes none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    return true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    return false;
                }
            }
            return false;
        }
        // The name has no binding at all, so delegation for this name and event is removed.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    /**
     * Builds the handler's symbol from the two names with EventDispatcher.makeFullEventName. The
     * handler is found only if that text matches the symbol run bound, such as Green$Click;
     * otherwise FALSE is returned.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Starts the screen. It runs the body, publishes the form, registers queued events and defines
     * globals, then forces after-creation thunks. Last it creates components in queue order, runs
     * their property thunks and calls callInitialize on each. Every component is created before
     * any property thunk runs, so a thunk may refer to any component.
     */
    @Override
    public void $define() {
        try {
            // Sets Scheme as the default language before the body runs, since run's Scheme calls
            // depend on it.
            Language.setDefaults(Scheme.getInstance());
            try {
                // If run throws an Exception, it is logged and shown through processException, and
                // setup continues with whatever run queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Angles = this;
            // The form is bound under Angles before components are created, because every
            // descriptor except Button1's names anglesSym as its container.
            addToFormEnvironment(anglesSym, this);
            // Pairs are (component . event), so car is the component symbol and cdr the event
            // symbol. Both are turned into strings for EventDispatcher.
            for (Object o = this.events$Mnto$Mnregister; o != LList.Empty; o = ((Pair) o).getCdr()) {
                Object eventInfo = ((Pair) o).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // *the-null-value* is queued last, so after the reverse it is defined after
                // every other global.
                addToGlobalVars(theNullValueSym, nullValueThunk);
                // Reversing restores queue order, because addToGlobalVars conses onto the front.
                // Only *the-null-value* is queued in this class, so the list has one entry.
                LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                for (Object o = varValPairs; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object varVal = ((Pair) o).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // Each value is computed by applying its thunk now, so a thunk runs once and
                    // its result is stored, not the thunk itself.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                // After-creation thunks run in queue order, before any component exists. Here that
                // is the form-property promise, so form properties are set first.
                for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    misc.force(((Pair) o).getCar());
                }
                // Reversed once and reused by all three loops, so creation, property setting and
                // initialization all follow run's order: Green through Red,
                // HorizontalArrangement1, Button1, TextToSpeech1.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Create every component and bind it to its field and in the form environment.
                for (Object o = componentDescriptors; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object componentInfo = ((Pair) o).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
                    // The component is constructed with its container object. The container must
                    // already be bound in the form environment by an earlier descriptor or, for the
                    // form itself, above.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the public field named by the component symbol, for
                    // example Green into this.Green.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    // Binding it here makes it findable both as a container for later descriptors
                    // and by dispatchEvent's identity check.
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Run the property initializers of the created components.
                for (Object o = componentDescriptors; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object componentInfo = ((Pair) o).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component without a property thunk, which is only
                    // TextToSpeech1 here.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Third pass: each component is initialized only after every component's
                // properties are set. The object is read back from its named field.
                for (Object o = componentDescriptors; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object componentInfo = ((Pair) o).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                // Only YailRuntimeError gets the user alert here; any other Throwable is rethrown
                // by the outer catch.
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol. For example, greenSym and
     * clickEvent give GreenClick. Each argument must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object... symbols) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(symbols, 0);
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            // Prepending builds the names in reverse. For Green then Click the list becomes
            // ("Click" "Green").
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        // reverseInPlace restores argument order to ("Green" "Click") before string-append joins
        // them into "GreenClick".
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Body behind nullValueThunk: the value given to *the-null-value* is Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and creates one frame whose $main points back at this instance. Each
     * ModuleMethod then pairs the frame with a distinct index, which selects the body the frame
     * runs when that procedure is applied.
     */
    public Angles() {
        ModuleInfo.register(this);
        Angles$frame frame = new Angles$frame();
        frame.$main = this;
        // The last argument packs argument counts as minimum plus maximum times 4096. 4097 allows
        // exactly one argument, 8194 exactly two, and 16388 exactly four.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
        // 8193 is 1 + 2*4096, so one or two arguments, matching the two lookupInFormEnvironment
        // overloads.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
        // Anonymous thunks take 0, meaning no arguments. This one also gets a source-location
        // property.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime744766471814722776.scm:553");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        formInitThunk = new ModuleMethod(frame, 17, null, 0);
        greenReplThunk = new ModuleMethod(frame, 18, null, 0);
        greenFormThunk = new ModuleMethod(frame, 19, null, 0);
        this.Green$Click = new ModuleMethod(frame, 20, greenClickSym, 0);
        purpleReplThunk = new ModuleMethod(frame, 21, null, 0);
        purpleFormThunk = new ModuleMethod(frame, 22, null, 0);
        this.Purple$Click = new ModuleMethod(frame, 23, purpleClickSym, 0);
        whiteReplThunk = new ModuleMethod(frame, 24, null, 0);
        whiteFormThunk = new ModuleMethod(frame, 25, null, 0);
        this.White$Click = new ModuleMethod(frame, 26, whiteClickSym, 0);
        pinkReplThunk = new ModuleMethod(frame, 27, null, 0);
        pinkFormThunk = new ModuleMethod(frame, 28, null, 0);
        this.Pink$Click = new ModuleMethod(frame, 29, pinkClickSym, 0);
        yellowReplThunk = new ModuleMethod(frame, 30, null, 0);
        yellowFormThunk = new ModuleMethod(frame, 31, null, 0);
        this.Yellow$Click = new ModuleMethod(frame, 32, yellowClickSym, 0);
        orangeReplThunk = new ModuleMethod(frame, 33, null, 0);
        orangeFormThunk = new ModuleMethod(frame, 34, null, 0);
        this.Orange$Click = new ModuleMethod(frame, 35, orangeClickSym, 0);
        blackReplThunk = new ModuleMethod(frame, 36, null, 0);
        blackFormThunk = new ModuleMethod(frame, 37, null, 0);
        this.Black$Click = new ModuleMethod(frame, 38, blackClickSym, 0);
        blueReplThunk = new ModuleMethod(frame, 39, null, 0);
        blueFormThunk = new ModuleMethod(frame, 40, null, 0);
        this.Blue$Click = new ModuleMethod(frame, 41, blueClickSym, 0);
        redReplThunk = new ModuleMethod(frame, 42, null, 0);
        redFormThunk = new ModuleMethod(frame, 43, null, 0);
        this.Red$Click = new ModuleMethod(frame, 44, redClickSym, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(frame, 45, null, 0);
        horizontalArrangement1FormThunk = new ModuleMethod(frame, 46, null, 0);
        button1ReplThunk = new ModuleMethod(frame, 47, null, 0);
        button1FormThunk = new ModuleMethod(frame, 48, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 49, button1ClickSym, 0);
    }

    /**
     * One-argument lookup that falls back to Boolean.FALSE. dispatchEvent compares its result by
     * identity with the event's component object.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry. It swaps the context's consumer for VoidConsumer while the body runs, so the
     * body's written values are dropped. The saved consumer is handed to runCleanup, together with
     * any Throwable the body raised.
     */
    @Override // java.lang.Runnable
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        try {
            run($ctx);
            ModuleBody.runCleanup($ctx, null, $result);
        } catch (Throwable thrown) {
            ModuleBody.runCleanup($ctx, thrown, $result);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception leaves without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow(...); the
        // method never returns normally.
        throw (T) thrown;
    }
}

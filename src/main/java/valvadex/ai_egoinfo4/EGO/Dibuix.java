/*
 * Builds an App Inventor screen with a canvas, a row of three buttons, eight colour buttons and an
 * image button: dragging on the canvas draws line segments, touching it draws filled circles, and
 * the buttons change paint colour or the shared value g$Mida, clear the canvas, or open another
 * screen. run(CallContext) either creates each piece at once when the runtime reports a REPL, or
 * queues globals, form properties, component descriptors and event names, which $define() replays
 * in a fixed order. Callbacks come back through dispatchEvent, which looks up handlers bound by
 * name in the form environment.
 */
package valvadex.ai_egoinfo4.EGO;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TableArrangement;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implementing Runnable lets $define() run the module body through run(), which wraps
 * run(CallContext) with call-context bookkeeping; Form supplies the screen behaviour and the
 * callInitialize step used at the end of $define().
 */
public class Dibuix extends Form implements Runnable {
    /**
     * Static handle on the live screen. run(CallContext) sets it to null and $define() sets it to
     * this instance only after the body has run, so it is null during setup; a later instance
     * overwrites it.
     */
    public static Dibuix Dibuix;
    /**
     * Static thunk handles start as null and are only assigned in the constructor.
     * run(CallContext) hands them to addToGlobalVars, Promise, addComponentWithinRepl and
     * addToComponents, so it must run on a constructed instance. Because the fields are static,
     * each new instance replaces the previous instance's handles.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod gMidaInitThunk = null;
    static ModuleMethod formPropsThunk = null;
    /**
     * Each component has a pair of thunks: the plain one goes to addComponentWithinRepl in REPL
     * mode and the Deferred one into the descriptor queued for $define(). Their method bodies set
     * the same properties, so a change to one body must be made in both.
     */
    static ModuleMethod canvas1PropsThunk = null;
    static ModuleMethod canvas1PropsDeferredThunk = null;
    static ModuleMethod tableArrangement2PropsThunk = null;
    static ModuleMethod tableArrangement2PropsDeferredThunk = null;
    static ModuleMethod reiniciaPropsThunk = null;
    static ModuleMethod reiniciaPropsDeferredThunk = null;
    static ModuleMethod mesGranPropsThunk = null;
    static ModuleMethod mesGranPropsDeferredThunk = null;
    static ModuleMethod mesPetitPropsThunk = null;
    static ModuleMethod mesPetitPropsDeferredThunk = null;
    static ModuleMethod tableArrangement1PropsThunk = null;
    static ModuleMethod tableArrangement1PropsDeferredThunk = null;
    static ModuleMethod blackPropsThunk = null;
    static ModuleMethod blackPropsDeferredThunk = null;
    static ModuleMethod whitePropsThunk = null;
    static ModuleMethod whitePropsDeferredThunk = null;
    static ModuleMethod redPropsThunk = null;
    static ModuleMethod redPropsDeferredThunk = null;
    static ModuleMethod orangePropsThunk = null;
    static ModuleMethod orangePropsDeferredThunk = null;
    static ModuleMethod yellowPropsThunk = null;
    static ModuleMethod yellowPropsDeferredThunk = null;
    static ModuleMethod greenPropsThunk = null;
    static ModuleMethod greenPropsDeferredThunk = null;
    static ModuleMethod bluePropsThunk = null;
    static ModuleMethod bluePropsDeferredThunk = null;
    static ModuleMethod purplePropsThunk = null;
    static ModuleMethod purplePropsDeferredThunk = null;
    static ModuleMethod button1PropsThunk = null;
    static ModuleMethod button1PropsDeferredThunk = null;

    /**
     * Symbols, type strings and numeric constants built once in the static initializer. Component,
     * property and handler names are matched by symbol at run time, so each spelling must agree
     * with the component field names, the names passed to EventDispatcher and the runtime's
     * property names.
     */
    static final SimpleSymbol dibuixSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol gMidaSymbol;
    /**
     * Start value 5 for g$Mida, used by gMidaInit, by the REPL branch of run(CallContext) and by
     * Reinicia$Click when it resets the value.
     */
    static final IntNum initialGMida;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol textTypeSymbol;
    static final SimpleSymbol backgroundImageSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol booleanTypeSymbol;
    /**
     * Each ReplType and FormType pair holds the same runtime class name; the ReplType copy goes to
     * addComponentWithinRepl, the FormType copy into the queued descriptor that $define() passes
     * to Invoke.make.
     */
    static final FString canvas1ReplType;
    static final SimpleSymbol canvas1Symbol;
    static final SimpleSymbol heightSymbol;
    static final IntNum canvasHeight;
    static final SimpleSymbol numberTypeSymbol;
    static final SimpleSymbol widthSymbol;
    /**
     * Given as the Width of Canvas1, TableArrangement1 and TableArrangement2; the other width and
     * height constants are set only on the component they are named after.
     */
    static final IntNum lengthFillParent;
    static final FString canvas1FormType;
    static final SimpleSymbol drawLineSymbol;
    static final SimpleSymbol prevXSymbol;
    static final SimpleSymbol prevYSymbol;
    static final SimpleSymbol currentXSymbol;
    static final SimpleSymbol currentYSymbol;
    /**
     * Four number types, one per DrawLine argument, in the same order as the LList.list4 built in
     * Canvas1$Dragged.
     */
    static final PairWithPosition draggedArgTypes;
    static final SimpleSymbol canvas1DraggedSymbol;
    static final SimpleSymbol draggedSymbol;
    static final SimpleSymbol drawCircleSymbol;
    static final SimpleSymbol xSymbol;
    static final SimpleSymbol ySymbol;
    /**
     * Three number types and one boolean, matching x, y, the g$Mida value and TRUE as passed to
     * DrawCircle in Canvas1$Touched.
     */
    static final PairWithPosition touchedArgTypes;
    static final SimpleSymbol canvas1TouchedSymbol;
    static final SimpleSymbol touchedSymbol;
    static final FString tableArrangement2ReplType;
    static final SimpleSymbol tableArrangement2Symbol;
    static final SimpleSymbol columnsSymbol;
    static final IntNum three;
    static final SimpleSymbol rowsSymbol;
    static final IntNum one;
    static final FString tableArrangement2FormType;
    static final FString reiniciaReplType;
    static final SimpleSymbol reiniciaSymbol;
    static final SimpleSymbol backgroundColorSymbol;
    /**
     * Background colours are built from a two-word array whose high word is zero, so IntNum holds
     * them as non-negative values, while the paint constants further down are plain negative ints;
     * both are passed with the number type and left to the runtime's coercion.
     */
    static final IntNum grayBackground;
    static final SimpleSymbol columnSymbol;
    static final SimpleSymbol fontBoldSymbol;
    static final SimpleSymbol fontTypefaceSymbol;
    static final IntNum reiniciaWidth;
    static final SimpleSymbol rowSymbol;
    static final IntNum zero;
    static final SimpleSymbol shapeSymbol;
    static final SimpleSymbol textPropSymbol;
    static final FString reiniciaFormType;
    static final SimpleSymbol clearSymbol;
    static final SimpleSymbol reiniciaClickSymbol;
    static final SimpleSymbol clickSymbol;
    static final FString mesGranReplType;
    static final SimpleSymbol mesGranSymbol;
    static final SimpleSymbol fontSizeSymbol;
    static final IntNum largeFontSize;
    static final IntNum mesGranWidth;
    static final FString mesGranFormType;
    /**
     * Both the + and - primitives are described as taking two numbers: the looked-up g$Mida value
     * and the constant one.
     */
    static final PairWithPosition mesGranArgTypes;
    static final SimpleSymbol lineWidthSymbol;
    static final SimpleSymbol mesGranClickSymbol;
    static final FString mesPetitReplType;
    static final SimpleSymbol mesPetitSymbol;
    static final IntNum two;
    static final IntNum mesPetitWidth;
    static final FString mesPetitFormType;
    static final PairWithPosition mesPetitArgTypes;
    static final SimpleSymbol mesPetitClickSymbol;
    static final FString tableArrangement1ReplType;
    static final SimpleSymbol tableArrangement1Symbol;
    static final IntNum four;
    static final IntNum tableArrangement1Height;
    static final FString tableArrangement1FormType;
    static final FString blackReplType;
    static final SimpleSymbol blackSymbol;
    static final IntNum blackBackground;
    static final IntNum blackWidth;
    static final SimpleSymbol textColorSymbol;
    static final IntNum whiteTextColor;
    static final FString blackFormType;
    static final SimpleSymbol paintColorSymbol;
    static final IntNum blackPaint;
    static final SimpleSymbol blackClickSymbol;
    static final FString whiteReplType;
    static final SimpleSymbol whiteSymbol;
    static final IntNum whiteBackground;
    static final IntNum whiteWidth;
    static final FString whiteFormType;
    static final IntNum whitePaint;
    static final SimpleSymbol whiteClickSymbol;
    static final FString redReplType;
    static final SimpleSymbol redSymbol;
    static final IntNum redBackground;
    static final IntNum redWidth;
    static final FString redFormType;
    static final IntNum redPaint;
    static final SimpleSymbol redClickSymbol;
    static final FString orangeReplType;
    static final SimpleSymbol orangeSymbol;
    static final IntNum orangeBackground;
    static final IntNum orangeWidth;
    static final FString orangeFormType;
    static final IntNum orangeRed;
    static final IntNum orangeGreen;
    static final IntNum orangeBlue;
    /**
     * The list primitive is checked against three values of any type and make-color against a
     * single list, matching how Orange$Click nests the two calls.
     */
    static final PairWithPosition makeListArgTypes;
    static final PairWithPosition makeColorArgTypes;
    static final SimpleSymbol orangeClickSymbol;
    static final FString yellowReplType;
    static final SimpleSymbol yellowSymbol;
    static final IntNum yellowBackground;
    static final IntNum yellowWidth;
    static final FString yellowFormType;
    static final IntNum yellowPaint;
    static final SimpleSymbol yellowClickSymbol;
    static final FString greenReplType;
    static final SimpleSymbol greenSymbol;
    static final IntNum greenBackground;
    static final IntNum greenWidth;
    static final FString greenFormType;
    static final IntNum greenPaint;
    static final SimpleSymbol greenClickSymbol;
    static final FString blueReplType;
    static final SimpleSymbol blueSymbol;
    static final IntNum blueBackground;
    static final IntNum blueWidth;
    static final FString blueFormType;
    static final IntNum bluePaint;
    static final SimpleSymbol blueClickSymbol;
    static final FString purpleReplType;
    static final SimpleSymbol purpleSymbol;
    static final IntNum purpleBackground;
    static final IntNum purpleWidth;
    static final FString purpleFormType;
    static final IntNum purplePaint;
    static final SimpleSymbol purpleClickSymbol;
    static final FString button1ReplType;
    static final SimpleSymbol button1Symbol;
    static final IntNum button1Height;
    static final IntNum button1Width;
    static final SimpleSymbol imageSymbol;
    static final FString button1FormType;
    /**
     * One text argument, the screen name handed to the open another screen primitive in
     * Button1$Click.
     */
    static final PairWithPosition textArgTypes;
    static final SimpleSymbol button1ClickSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol anySymbol;

    /**
     * Set to FALSE by run(CallContext) each time the body runs.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are set to null in run(CallContext) and filled in $define() by SlotSet,
     * which uses the component's symbol as the field name, so every field name must equal the name
     * in its queued descriptor.
     */
    public Button Black;
    public Button Blue;
    public Button Button1;
    public Canvas Canvas1;
    public Button Green;
    public Button Mes_gran;
    public Button Mes_petit;
    public Button Orange;
    public Button Purple;
    public Button Red;
    public Button Reinicia;
    public TableArrangement TableArrangement1;
    public TableArrangement TableArrangement2;
    public Button White;
    public Button Yellow;
    /**
     * Queues are built by consing onto the front, so they hold entries newest first; $define()
     * reverses the component, global-variable and after-creation queues before using them but
     * walks events$Mnto$Mnregister as it stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Binds component names, the form's own name and handler names such as Canvas1$Dragged to
     * their objects; global variables such as g$Mida live in the separate environment below.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure handles exposing these Java methods to Scheme; the handler handles are the values
     * run(CallContext) binds under names such as Canvas1$Dragged, which lookupHandler later
     * fetches and dispatchEvent applies.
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
    public final ModuleMethod Canvas1$Dragged;
    public final ModuleMethod Canvas1$Touched;
    public final ModuleMethod Reinicia$Click;
    public final ModuleMethod Mes_gran$Click;
    public final ModuleMethod Mes_petit$Click;
    public final ModuleMethod Black$Click;
    public final ModuleMethod White$Click;
    public final ModuleMethod Red$Click;
    public final ModuleMethod Orange$Click;
    public final ModuleMethod Yellow$Click;
    public final ModuleMethod Green$Click;
    public final ModuleMethod Blue$Click;
    public final ModuleMethod Purple$Click;
    public final ModuleMethod Button1$Click;

    static {
        // readResolve replaces each freshly made symbol with the interned symbol of the same name,
        // so the symbols here are the same objects as those the runtime and environments use, and
        // identity-based lookups match.
        try {
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            textArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 1306702);
            button1FormType = new FString("com.google.appinventor.components.runtime.Button");
            imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            button1Width = IntNum.make(-1025);
            button1Height = IntNum.make(-1015);
            button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
            purpleClickSymbol = (SimpleSymbol) new SimpleSymbol("Purple$Click").readResolve();
            purplePaint = IntNum.make(-65281);
            purpleFormType = new FString("com.google.appinventor.components.runtime.Button");
            purpleWidth = IntNum.make(-1024);
            purpleBackground = IntNum.make(new int[] { -65281, 0 });
            purpleSymbol = (SimpleSymbol) new SimpleSymbol("Purple").readResolve();
            purpleReplType = new FString("com.google.appinventor.components.runtime.Button");
            blueClickSymbol = (SimpleSymbol) new SimpleSymbol("Blue$Click").readResolve();
            bluePaint = IntNum.make(-16776961);
            blueFormType = new FString("com.google.appinventor.components.runtime.Button");
            blueWidth = IntNum.make(-1024);
            blueBackground = IntNum.make(new int[] { -16776961, 0 });
            blueSymbol = (SimpleSymbol) new SimpleSymbol("Blue").readResolve();
            blueReplType = new FString("com.google.appinventor.components.runtime.Button");
            greenClickSymbol = (SimpleSymbol) new SimpleSymbol("Green$Click").readResolve();
            greenPaint = IntNum.make(-16711936);
            greenFormType = new FString("com.google.appinventor.components.runtime.Button");
            greenWidth = IntNum.make(-1024);
            greenBackground = IntNum.make(new int[] { -16711936, 0 });
            greenSymbol = (SimpleSymbol) new SimpleSymbol("Green").readResolve();
            greenReplType = new FString("com.google.appinventor.components.runtime.Button");
            yellowClickSymbol = (SimpleSymbol) new SimpleSymbol("Yellow$Click").readResolve();
            yellowPaint = IntNum.make(-256);
            yellowFormType = new FString("com.google.appinventor.components.runtime.Button");
            yellowWidth = IntNum.make(-1024);
            yellowBackground = IntNum.make(new int[] { -256, 0 });
            yellowSymbol = (SimpleSymbol) new SimpleSymbol("Yellow").readResolve();
            yellowReplType = new FString("com.google.appinventor.components.runtime.Button");
            orangeClickSymbol = (SimpleSymbol) new SimpleSymbol("Orange$Click").readResolve();
            makeColorArgTypes = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("list").readResolve(), LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 876750);
            makeListArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 876727), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 876723), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 876718);
            // Red, green and blue components that Orange$Click turns into a colour at click time;
            // the Orange button's own background uses the separate orangeBackground constant
            // instead.
            orangeBlue = IntNum.make(59);
            orangeGreen = IntNum.make(100);
            orangeRed = IntNum.make(251);
            orangeFormType = new FString("com.google.appinventor.components.runtime.Button");
            orangeWidth = IntNum.make(-1024);
            orangeBackground = IntNum.make(new int[] { -14336, 0 });
            orangeSymbol = (SimpleSymbol) new SimpleSymbol("Orange").readResolve();
            orangeReplType = new FString("com.google.appinventor.components.runtime.Button");
            redClickSymbol = (SimpleSymbol) new SimpleSymbol("Red$Click").readResolve();
            redPaint = IntNum.make(-65536);
            redFormType = new FString("com.google.appinventor.components.runtime.Button");
            redWidth = IntNum.make(-1024);
            redBackground = IntNum.make(new int[] { -65536, 0 });
            redSymbol = (SimpleSymbol) new SimpleSymbol("Red").readResolve();
            redReplType = new FString("com.google.appinventor.components.runtime.Button");
            whiteClickSymbol = (SimpleSymbol) new SimpleSymbol("White$Click").readResolve();
            whitePaint = IntNum.make(-1);
            whiteFormType = new FString("com.google.appinventor.components.runtime.Button");
            whiteWidth = IntNum.make(-1024);
            whiteBackground = IntNum.make(new int[] { -1, 0 });
            whiteSymbol = (SimpleSymbol) new SimpleSymbol("White").readResolve();
            whiteReplType = new FString("com.google.appinventor.components.runtime.Button");
            blackClickSymbol = (SimpleSymbol) new SimpleSymbol("Black$Click").readResolve();
            blackPaint = IntNum.make(-16777216);
            paintColorSymbol = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
            blackFormType = new FString("com.google.appinventor.components.runtime.Button");
            // Text colour for the Black button only; it is the one colour button that sets
            // TextColor, so its label stays readable on the black background.
            whiteTextColor = IntNum.make(new int[] { -1, 0 });
            textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            blackWidth = IntNum.make(-1024);
            blackBackground = IntNum.make(new int[] { -16777216, 0 });
            blackSymbol = (SimpleSymbol) new SimpleSymbol("Black").readResolve();
            blackReplType = new FString("com.google.appinventor.components.runtime.Button");
            tableArrangement1FormType = new FString("com.google.appinventor.components.runtime.TableArrangement");
            tableArrangement1Height = IntNum.make(-1015);
            four = IntNum.make(4);
            tableArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
            tableArrangement1ReplType = new FString("com.google.appinventor.components.runtime.TableArrangement");
            mesPetitClickSymbol = (SimpleSymbol) new SimpleSymbol("Mes_petit$Click").readResolve();
            numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            mesPetitArgTypes = PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 446558), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 446550);
            mesPetitFormType = new FString("com.google.appinventor.components.runtime.Button");
            mesPetitWidth = IntNum.make(-1032);
            two = IntNum.make(2);
            mesPetitSymbol = (SimpleSymbol) new SimpleSymbol("Mes_petit").readResolve();
            mesPetitReplType = new FString("com.google.appinventor.components.runtime.Button");
            mesGranClickSymbol = (SimpleSymbol) new SimpleSymbol("Mes_gran$Click").readResolve();
            lineWidthSymbol = (SimpleSymbol) new SimpleSymbol("LineWidth").readResolve();
            mesGranArgTypes = PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 352351), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 352343);
            mesGranFormType = new FString("com.google.appinventor.components.runtime.Button");
            mesGranWidth = IntNum.make(-1032);
            largeFontSize = IntNum.make(20);
            fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            mesGranSymbol = (SimpleSymbol) new SimpleSymbol("Mes_gran").readResolve();
            mesGranReplType = new FString("com.google.appinventor.components.runtime.Button");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            reiniciaClickSymbol = (SimpleSymbol) new SimpleSymbol("Reinicia$Click").readResolve();
            clearSymbol = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
            reiniciaFormType = new FString("com.google.appinventor.components.runtime.Button");
            textPropSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            zero = IntNum.make(0);
            rowSymbol = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            reiniciaWidth = IntNum.make(-1032);
            fontTypefaceSymbol = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            columnSymbol = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            grayBackground = IntNum.make(new int[] { -7829368, 0 });
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            reiniciaSymbol = (SimpleSymbol) new SimpleSymbol("Reinicia").readResolve();
            reiniciaReplType = new FString("com.google.appinventor.components.runtime.Button");
            tableArrangement2FormType = new FString("com.google.appinventor.components.runtime.TableArrangement");
            one = IntNum.make(1);
            rowsSymbol = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
            three = IntNum.make(3);
            columnsSymbol = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
            tableArrangement2Symbol = (SimpleSymbol) new SimpleSymbol("TableArrangement2").readResolve();
            tableArrangement2ReplType = new FString("com.google.appinventor.components.runtime.TableArrangement");
            touchedSymbol = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
            canvas1TouchedSymbol = (SimpleSymbol) new SimpleSymbol("Canvas1$Touched").readResolve();
            booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            touchedArgTypes = PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(booleanTypeSymbol, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 118938), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 118931), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 118924), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 118916);
            ySymbol = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
            xSymbol = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
            drawCircleSymbol = (SimpleSymbol) new SimpleSymbol("DrawCircle").readResolve();
            draggedSymbol = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
            canvas1DraggedSymbol = (SimpleSymbol) new SimpleSymbol("Canvas1$Dragged").readResolve();
            draggedArgTypes = PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, LList.Empty, "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 110784), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 110777), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 110770), "/tmp/1528060112475_0.06835845798375317-0/youngandroidproject/../src/valvadex/ai_egoinfo4/EGO/Dibuix.yail", 110762);
            currentYSymbol = (SimpleSymbol) new SimpleSymbol("$currentY").readResolve();
            currentXSymbol = (SimpleSymbol) new SimpleSymbol("$currentX").readResolve();
            prevYSymbol = (SimpleSymbol) new SimpleSymbol("$prevY").readResolve();
            prevXSymbol = (SimpleSymbol) new SimpleSymbol("$prevX").readResolve();
            drawLineSymbol = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
            canvas1FormType = new FString("com.google.appinventor.components.runtime.Canvas");
            lengthFillParent = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            canvasHeight = IntNum.make(-1056);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            canvas1Symbol = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            canvas1ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // g$Mida starts at 5 on every start-up path and after each Reinicia click.
            initialGMida = IntNum.make(5);
            gMidaSymbol = (SimpleSymbol) new SimpleSymbol("g$Mida").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            dibuixSymbol = (SimpleSymbol) new SimpleSymbol("Dibuix").readResolve();
        } catch (Throwable thrown) {
            // Any failure while building these constants escapes unchecked and makes class
            // initialisation fail.
            throw rethrow(thrown);
        }
    }

    /**
     * Value thunk queued for g$Mida by addToGlobalVars outside REPL mode; $define() applies it and
     * stores the returned 5 in the global variable environment.
     */
    static IntNum gMidaInit() {
        return initialGMida;
    }

    /**
     * Sets the screen's app name, background image and title, and hides the title bar. Queued as a
     * Promise and forced by $define() after globals exist but before any component is created; the
     * REPL branch of run(CallContext) repeats the same four assignments inline, so both copies
     * must change together.
     */
    static Object formProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(dibuixSymbol, appNameSymbol, "Aplicacio", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(dibuixSymbol, backgroundImageSymbol, "blanco.jpg", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(dibuixSymbol, titleSymbol, "DIBUIX", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(dibuixSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    /**
     * Thunk for *the-null-value*; $define() queues it after all other globals, so after reversal
     * it is bound last, to null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Sets the canvas height and makes it span the full width; used by the REPL path, while normal
     * start-up runs canvas1PropsDeferred, whose body is the same.
     */
    static Object canvas1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, canvasHeight, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, lengthFillParent, numberTypeSymbol);
    }

    static Object canvas1PropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, canvasHeight, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, lengthFillParent, numberTypeSymbol);
    }

    /**
     * Dragged handler. Only the previous and current points reach DrawLine, so each callback draws
     * one segment from the last reported position to the new one in the current PaintColor and
     * LineWidth; the start point and sprite flag are sanitized but not used. Example: prev (10,20)
     * and current (14,25) draw a line from (10,20) to (14,25).
     */
    public Object Canvas1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY, Object draggedAnySprite) throws Throwable {
        runtime.sanitizeComponentData(startX);
        runtime.sanitizeComponentData(startY);
        prevX = runtime.sanitizeComponentData(prevX);
        prevY = runtime.sanitizeComponentData(prevY);
        currentX = runtime.sanitizeComponentData(currentX);
        currentY = runtime.sanitizeComponentData(currentY);
        runtime.sanitizeComponentData(draggedAnySprite);
        // Every handler first marks this form as the runtime's current form before making any
        // symbol-based component call.
        runtime.setThisForm();
        // An unbound event parameter is reported as a runtime error
        if (prevX instanceof Package) {
            prevX = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(prevXSymbol), " is not bound in the current context"), "Unbound Variable");
        }
        if (prevY instanceof Package) {
            prevY = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(prevYSymbol), " is not bound in the current context"), "Unbound Variable");
        }
        if (currentX instanceof Package) {
            currentX = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(currentXSymbol), " is not bound in the current context"), "Unbound Variable");
        }
        if (currentY instanceof Package) {
            currentY = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(currentYSymbol), " is not bound in the current context"), "Unbound Variable");
        }
        // Values go to DrawLine as prev x, prev y, current x, current y, checked against
        // draggedArgTypes; the result of DrawLine is returned to dispatchEvent.
        return runtime.callComponentMethod(canvas1Symbol, drawLineSymbol, LList.list4(prevX, prevY, currentX, currentY), draggedArgTypes);
    }

    /**
     * Touched handler. Draws a filled circle centred on the touch point whose radius is the
     * current g$Mida, read at the moment of the touch. Example: at the start value 5, a touch at
     * (30,40) draws a filled circle of radius 5 centred at (30,40); after two presses of + it
     * would be radius 7.
     */
    public Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
        x = runtime.sanitizeComponentData(x);
        y = runtime.sanitizeComponentData(y);
        runtime.sanitizeComponentData(touchedAnySprite);
        runtime.setThisForm();
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable");
        }
        if (y instanceof Package) {
            y = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ySymbol), " is not bound in the current context"), "Unbound Variable");
        }
        // If g$Mida is not bound, the lookup returns the runtime's null value, which is then
        // passed as the radius.
        return runtime.callComponentMethod(canvas1Symbol, drawCircleSymbol, LList.list4(x, y, runtime.lookupGlobalVarInCurrentFormEnvironment(gMidaSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE), touchedArgTypes);
    }

    /**
     * Three columns by one row for the top buttons: Mes_gran sits in column 0, Reinicia in column
     * 1 and Mes_petit in column 2, so the row reads "+", "REINICIA", "-" across the full width.
     */
    static Object tableArrangement2Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(tableArrangement2Symbol, columnsSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(tableArrangement2Symbol, widthSymbol, lengthFillParent, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(tableArrangement2Symbol, rowsSymbol, one, numberTypeSymbol);
    }

    static Object tableArrangement2PropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(tableArrangement2Symbol, columnsSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(tableArrangement2Symbol, widthSymbol, lengthFillParent, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(tableArrangement2Symbol, rowsSymbol, one, numberTypeSymbol);
    }

    /**
     * Grey background, bold text, row 0 column 1 of TableArrangement2 and the label "REINICIA";
     * reiniciaProps below has the same body and must stay in step with it.
     */
    static Object reiniciaPropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, backgroundColorSymbol, grayBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, columnSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, widthSymbol, reiniciaWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(reiniciaSymbol, textPropSymbol, "REINICIA", textTypeSymbol);
    }

    static Object reiniciaProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, backgroundColorSymbol, grayBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, columnSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, widthSymbol, reiniciaWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(reiniciaSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(reiniciaSymbol, textPropSymbol, "REINICIA", textTypeSymbol);
    }

    /**
     * Clears everything drawn on the canvas, then stores 5 back into g$Mida. LineWidth is not set
     * here, so after a reset new circles use radius 5 while new lines keep whatever width the +
     * and - buttons last set.
     */
    public Object Reinicia$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(canvas1Symbol, clearSymbol, LList.Empty, LList.Empty);
        return runtime.addGlobalVarToCurrentFormEnvironment(gMidaSymbol, initialGMida);
    }

    /**
     * Column 0, row 0 of TableArrangement2 with label "+"; FontSize 20 and Shape three are shared
     * with Mes_petit, while the colour and reset buttons use Shape one and no FontSize.
     */
    static Object mesGranProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, columnSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, fontSizeSymbol, largeFontSize, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, widthSymbol, mesGranWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, shapeSymbol, three, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(mesGranSymbol, textPropSymbol, "+", textTypeSymbol);
    }

    static Object mesGranPropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, columnSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, fontSizeSymbol, largeFontSize, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, widthSymbol, mesGranWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesGranSymbol, shapeSymbol, three, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(mesGranSymbol, textPropSymbol, "+", textTypeSymbol);
    }

    /**
     * Adds one to g$Mida with the YAIL + primitive and stores the sum, then copies g$Mida into
     * Canvas1.LineWidth, so lines and circles follow the same value. Example: from 5, one press
     * makes g$Mida 6 and LineWidth 6, and the next touch draws a circle of radius 6.
     */
    public Object Mes_gran$Click() throws Throwable {
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(gMidaSymbol, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(gMidaSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), one), mesGranArgTypes, "+"));
        runtime.addGlobalVarToCurrentFormEnvironment(gMidaSymbol, runtime.lookupGlobalVarInCurrentFormEnvironment(gMidaSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, lineWidthSymbol, runtime.lookupGlobalVarInCurrentFormEnvironment(gMidaSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), numberTypeSymbol);
    }

    /**
     * Column 2, row 0 of TableArrangement2 with label "-", otherwise styled like Mes_gran.
     */
    static Object mesPetitProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, columnSymbol, two, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, fontSizeSymbol, largeFontSize, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, widthSymbol, mesPetitWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, shapeSymbol, three, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(mesPetitSymbol, textPropSymbol, "-", textTypeSymbol);
    }

    static Object mesPetitPropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, columnSymbol, two, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, fontSizeSymbol, largeFontSize, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, widthSymbol, mesPetitWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(mesPetitSymbol, shapeSymbol, three, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(mesPetitSymbol, textPropSymbol, "-", textTypeSymbol);
    }

    /**
     * Subtracts one from g$Mida and copies it into LineWidth in the same way as Mes_gran$Click. No
     * lower bound is applied: from 5, five presses give 0 and further presses go negative, and
     * that value becomes both the LineWidth and the radius of the next circle.
     */
    public Object Mes_petit$Click() throws Throwable {
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(gMidaSymbol, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(gMidaSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), one), mesPetitArgTypes, "-"));
        runtime.addGlobalVarToCurrentFormEnvironment(gMidaSymbol, runtime.lookupGlobalVarInCurrentFormEnvironment(gMidaSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, lineWidthSymbol, runtime.lookupGlobalVarInCurrentFormEnvironment(gMidaSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), numberTypeSymbol);
    }

    /**
     * Four columns for the eight colour buttons, which fill rows 0 and 1: BLACK, WHITE, RED,
     * ORANGE on row 0 and YELLOW, GREEN, BLUE, PINK on row 1. Unlike TableArrangement2, Rows is
     * not set here.
     */
    static Object tableArrangement1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsSymbol, four, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, heightSymbol, tableArrangement1Height, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, widthSymbol, lengthFillParent, numberTypeSymbol);
    }

    static Object tableArrangement1PropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsSymbol, four, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, heightSymbol, tableArrangement1Height, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, widthSymbol, lengthFillParent, numberTypeSymbol);
    }

    /**
     * Column 0, row 0 of TableArrangement1: black background, white bold label "BLACK". The Row
     * and Column values, not the order in which components are queued, decide each button's cell.
     */
    static Object blackProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blackSymbol, backgroundColorSymbol, blackBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, columnSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, widthSymbol, blackWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, shapeSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, textPropSymbol, "BLACK", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(blackSymbol, textColorSymbol, whiteTextColor, numberTypeSymbol);
    }

    static Object blackPropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blackSymbol, backgroundColorSymbol, blackBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, columnSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, widthSymbol, blackWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, shapeSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blackSymbol, textPropSymbol, "BLACK", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(blackSymbol, textColorSymbol, whiteTextColor, numberTypeSymbol);
    }

    /**
     * Each colour handler only sets Canvas1.PaintColor, which applies to the following DrawLine
     * and DrawCircle calls; what is already on the canvas keeps its colour.
     */
    public Object Black$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, paintColorSymbol, blackPaint, numberTypeSymbol);
    }

    /**
     * Column 1, row 0 of TableArrangement1 with the label "WHITE".
     */
    static Object whiteProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(whiteSymbol, backgroundColorSymbol, whiteBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, columnSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, widthSymbol, whiteWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(whiteSymbol, textPropSymbol, "WHITE", textTypeSymbol);
    }

    static Object whitePropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(whiteSymbol, backgroundColorSymbol, whiteBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, columnSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, widthSymbol, whiteWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(whiteSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(whiteSymbol, textPropSymbol, "WHITE", textTypeSymbol);
    }

    public Object White$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, paintColorSymbol, whitePaint, numberTypeSymbol);
    }

    /**
     * Column 2, row 0 of TableArrangement1 with the label "RED".
     */
    static Object redProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(redSymbol, backgroundColorSymbol, redBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, columnSymbol, two, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, widthSymbol, redWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(redSymbol, textPropSymbol, "RED", textTypeSymbol);
    }

    static Object redPropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(redSymbol, backgroundColorSymbol, redBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, columnSymbol, two, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, widthSymbol, redWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(redSymbol, textPropSymbol, "RED", textTypeSymbol);
    }

    public Object Red$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, paintColorSymbol, redPaint, numberTypeSymbol);
    }

    /**
     * Column 3, row 0 of TableArrangement1 with the label "ORANGE"; its background constant is
     * fixed here, while the paint colour is built in Orange$Click.
     */
    static Object orangeProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(orangeSymbol, backgroundColorSymbol, orangeBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, columnSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, widthSymbol, orangeWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(orangeSymbol, textPropSymbol, "ORANGE", textTypeSymbol);
    }

    static Object orangePropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(orangeSymbol, backgroundColorSymbol, orangeBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, columnSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, widthSymbol, orangeWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, rowSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(orangeSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(orangeSymbol, textPropSymbol, "ORANGE", textTypeSymbol);
    }

    /**
     * Unlike the other colour handlers, builds the colour at click time: 251, 100 and 59 are put
     * into a YAIL list by the make a list primitive, make-color turns that list into a colour
     * number, and the result is assigned to PaintColor. The painted colour can therefore differ
     * from the button's own background.
     */
    public Object Orange$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, paintColorSymbol, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(orangeRed, orangeGreen, orangeBlue), makeListArgTypes, "make a list")), makeColorArgTypes, "make-color"), numberTypeSymbol);
    }

    /**
     * Column 0, row 1 of TableArrangement1 with the label "YELLOW".
     */
    static Object yellowProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(yellowSymbol, backgroundColorSymbol, yellowBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, columnSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, widthSymbol, yellowWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, rowSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(yellowSymbol, textPropSymbol, "YELLOW", textTypeSymbol);
    }

    static Object yellowPropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(yellowSymbol, backgroundColorSymbol, yellowBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, columnSymbol, zero, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, widthSymbol, yellowWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, rowSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(yellowSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(yellowSymbol, textPropSymbol, "YELLOW", textTypeSymbol);
    }

    public Object Yellow$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, paintColorSymbol, yellowPaint, numberTypeSymbol);
    }

    /**
     * Column 1, row 1 of TableArrangement1 with the label "GREEN".
     */
    static Object greenProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(greenSymbol, backgroundColorSymbol, greenBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, columnSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, widthSymbol, greenWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, rowSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(greenSymbol, textPropSymbol, "GREEN", textTypeSymbol);
    }

    static Object greenPropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(greenSymbol, backgroundColorSymbol, greenBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, columnSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, widthSymbol, greenWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, rowSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(greenSymbol, textPropSymbol, "GREEN", textTypeSymbol);
    }

    public Object Green$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, paintColorSymbol, greenPaint, numberTypeSymbol);
    }

    /**
     * Column 2, row 1 of TableArrangement1 with the label "BLUE".
     */
    static Object blueProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blueSymbol, backgroundColorSymbol, blueBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, columnSymbol, two, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, widthSymbol, blueWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, rowSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(blueSymbol, textPropSymbol, "BLUE", textTypeSymbol);
    }

    static Object bluePropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blueSymbol, backgroundColorSymbol, blueBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, columnSymbol, two, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, widthSymbol, blueWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, rowSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(blueSymbol, textPropSymbol, "BLUE", textTypeSymbol);
    }

    public Object Blue$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, paintColorSymbol, bluePaint, numberTypeSymbol);
    }

    /**
     * Column 3, row 1 of TableArrangement1; the visible label is "PINK" although the component,
     * field and handler are named Purple.
     */
    static Object purpleProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(purpleSymbol, backgroundColorSymbol, purpleBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, columnSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, widthSymbol, purpleWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, rowSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(purpleSymbol, textPropSymbol, "PINK", textTypeSymbol);
    }

    static Object purplePropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(purpleSymbol, backgroundColorSymbol, purpleBackground, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, columnSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, fontTypefaceSymbol, three, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, widthSymbol, purpleWidth, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, rowSymbol, one, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(purpleSymbol, shapeSymbol, one, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(purpleSymbol, textPropSymbol, "PINK", textTypeSymbol);
    }

    public Object Purple$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, paintColorSymbol, purplePaint, numberTypeSymbol);
    }

    /**
     * Image button placed directly on the form, after TableArrangement1; it shows fletxa2.png and
     * has no Text property.
     */
    static Object button1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, button1Height, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1Width, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "fletxa2.png", textTypeSymbol);
    }

    static Object button1PropsDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, button1Height, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1Width, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "fletxa2.png", textTypeSymbol);
    }

    /**
     * Opens the screen named "Nivells" through the open another screen primitive, passing the name
     * as its single text argument.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Nivells"), textArgTypes, "open another screen");
    }

    /**
     * Module body. It resets the form's state, then handles g$Mida, the form properties and each
     * component with its handlers in declaration order, either acting at once when the REPL flag
     * is set or queuing the work for $define(). Containers are queued before the components inside
     * them, so once $define() reverses the queue each container exists before its children.
     */
    public final void run(final CallContext $ctx) throws Throwable {
        final Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // New environments are made on every run: the form environment named after the form, and
        // the global one named with a "-global-vars" suffix.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(dibuixSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(dibuixSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again by $define() only after this body returns.
        Dibuix = null;
        this.form$Mnname$Mnsymbol = dibuixSymbol;
        // Emptying the queues keeps a repeated run from replaying entries left by an earlier one.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any value other than FALSE counts as REPL mode. There g$Mida is stored directly and the
        // result written to the consumer; otherwise the name and its thunk are queued for
        // $define().
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gMidaSymbol, initialGMida), $result);
        }
        else {
            this.addToGlobalVars(gMidaSymbol, gMidaInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(dibuixSymbol, appNameSymbol, "Aplicacio", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(dibuixSymbol, backgroundImageSymbol, "blanco.jpg", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(dibuixSymbol, titleSymbol, "DIBUIX", textTypeSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(dibuixSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), $result);
        }
        else {
            // Wrapping formProps in a Promise delays it until $define() forces it, after globals
            // are bound and before any component exists.
            this.addToFormDoAfterCreation(new Promise(formPropsThunk));
        }
        // Each component block nulls the field, then either creates the component at once (REPL)
        // or queues a descriptor of container, type, name and deferred property thunk.
        this.Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(dibuixSymbol, canvas1ReplType, canvas1Symbol, canvas1PropsThunk), $result);
        }
        else {
            this.addToComponents(dibuixSymbol, canvas1FormType, canvas1Symbol, canvas1PropsDeferredThunk);
        }
        // Each handler is bound under its full name, such as Canvas1$Dragged, and then its event
        // is registered for delegation, so EventDispatcher can route the callback to
        // dispatchEvent, which finds the handler by that name.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(canvas1DraggedSymbol, this.Canvas1$Dragged);
        }
        else {
            this.addToFormEnvironment(canvas1DraggedSymbol, this.Canvas1$Dragged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Canvas1", "Dragged");
        }
        else {
            this.addToEvents(canvas1Symbol, draggedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(canvas1TouchedSymbol, this.Canvas1$Touched);
        }
        else {
            this.addToFormEnvironment(canvas1TouchedSymbol, this.Canvas1$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Canvas1", "Touched");
        }
        else {
            this.addToEvents(canvas1Symbol, touchedSymbol);
        }
        this.TableArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(dibuixSymbol, tableArrangement2ReplType, tableArrangement2Symbol, tableArrangement2PropsThunk), $result);
        }
        else {
            this.addToComponents(dibuixSymbol, tableArrangement2FormType, tableArrangement2Symbol, tableArrangement2PropsDeferredThunk);
        }
        // Reinicia, Mes_gran and Mes_petit all name TableArrangement2 as container, so that
        // arrangement has to be queued before them.
        this.Reinicia = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement2Symbol, reiniciaReplType, reiniciaSymbol, reiniciaPropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement2Symbol, reiniciaFormType, reiniciaSymbol, reiniciaPropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(reiniciaClickSymbol, this.Reinicia$Click);
        }
        else {
            this.addToFormEnvironment(reiniciaClickSymbol, this.Reinicia$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Reinicia", "Click");
        }
        else {
            this.addToEvents(reiniciaSymbol, clickSymbol);
        }
        this.Mes_gran = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement2Symbol, mesGranReplType, mesGranSymbol, mesGranPropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement2Symbol, mesGranFormType, mesGranSymbol, mesGranPropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(mesGranClickSymbol, this.Mes_gran$Click);
        }
        else {
            this.addToFormEnvironment(mesGranClickSymbol, this.Mes_gran$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Mes_gran", "Click");
        }
        else {
            this.addToEvents(mesGranSymbol, clickSymbol);
        }
        this.Mes_petit = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement2Symbol, mesPetitReplType, mesPetitSymbol, mesPetitPropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement2Symbol, mesPetitFormType, mesPetitSymbol, mesPetitPropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(mesPetitClickSymbol, this.Mes_petit$Click);
        }
        else {
            this.addToFormEnvironment(mesPetitClickSymbol, this.Mes_petit$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Mes_petit", "Click");
        }
        else {
            this.addToEvents(mesPetitSymbol, clickSymbol);
        }
        this.TableArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(dibuixSymbol, tableArrangement1ReplType, tableArrangement1Symbol, tableArrangement1PropsThunk), $result);
        }
        else {
            this.addToComponents(dibuixSymbol, tableArrangement1FormType, tableArrangement1Symbol, tableArrangement1PropsDeferredThunk);
        }
        // The colour buttons all use TableArrangement1 as container; their table cells come from
        // the Row and Column values set in their property thunks.
        this.Black = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, blackReplType, blackSymbol, blackPropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement1Symbol, blackFormType, blackSymbol, blackPropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(blackClickSymbol, this.Black$Click);
        }
        else {
            this.addToFormEnvironment(blackClickSymbol, this.Black$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Black", "Click");
        }
        else {
            this.addToEvents(blackSymbol, clickSymbol);
        }
        this.White = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, whiteReplType, whiteSymbol, whitePropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement1Symbol, whiteFormType, whiteSymbol, whitePropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(whiteClickSymbol, this.White$Click);
        }
        else {
            this.addToFormEnvironment(whiteClickSymbol, this.White$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "White", "Click");
        }
        else {
            this.addToEvents(whiteSymbol, clickSymbol);
        }
        this.Red = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, redReplType, redSymbol, redPropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement1Symbol, redFormType, redSymbol, redPropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(redClickSymbol, this.Red$Click);
        }
        else {
            this.addToFormEnvironment(redClickSymbol, this.Red$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Red", "Click");
        }
        else {
            this.addToEvents(redSymbol, clickSymbol);
        }
        this.Orange = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, orangeReplType, orangeSymbol, orangePropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement1Symbol, orangeFormType, orangeSymbol, orangePropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(orangeClickSymbol, this.Orange$Click);
        }
        else {
            this.addToFormEnvironment(orangeClickSymbol, this.Orange$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Orange", "Click");
        }
        else {
            this.addToEvents(orangeSymbol, clickSymbol);
        }
        this.Yellow = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, yellowReplType, yellowSymbol, yellowPropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement1Symbol, yellowFormType, yellowSymbol, yellowPropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(yellowClickSymbol, this.Yellow$Click);
        }
        else {
            this.addToFormEnvironment(yellowClickSymbol, this.Yellow$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Yellow", "Click");
        }
        else {
            this.addToEvents(yellowSymbol, clickSymbol);
        }
        this.Green = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, greenReplType, greenSymbol, greenPropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement1Symbol, greenFormType, greenSymbol, greenPropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(greenClickSymbol, this.Green$Click);
        }
        else {
            this.addToFormEnvironment(greenClickSymbol, this.Green$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Green", "Click");
        }
        else {
            this.addToEvents(greenSymbol, clickSymbol);
        }
        this.Blue = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, blueReplType, blueSymbol, bluePropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement1Symbol, blueFormType, blueSymbol, bluePropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(blueClickSymbol, this.Blue$Click);
        }
        else {
            this.addToFormEnvironment(blueClickSymbol, this.Blue$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Blue", "Click");
        }
        else {
            this.addToEvents(blueSymbol, clickSymbol);
        }
        this.Purple = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, purpleReplType, purpleSymbol, purplePropsThunk), $result);
        }
        else {
            this.addToComponents(tableArrangement1Symbol, purpleFormType, purpleSymbol, purplePropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(purpleClickSymbol, this.Purple$Click);
        }
        else {
            this.addToFormEnvironment(purpleClickSymbol, this.Purple$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Purple", "Click");
        }
        else {
            this.addToEvents(purpleSymbol, clickSymbol);
        }
        // Button1's container is the form itself, so it needs only the form's own binding, made in
        // $define().
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(dibuixSymbol, button1ReplType, button1Symbol, button1PropsThunk), $result);
        }
        else {
            this.addToComponents(dibuixSymbol, button1FormType, button1Symbol, button1PropsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.Button1$Click);
        }
        else {
            this.addToFormEnvironment(button1ClickSymbol, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
        }
        else {
            this.addToEvents(button1Symbol, clickSymbol);
        }
        // Runs after every component, handler and event has been created or queued.
        runtime.initRuntime();
    }

    /**
     * Swaps the call context's consumer for VoidConsumer, so values written by the REPL branches
     * are discarded on this path; runs the body while catching any throwable, then passes the
     * context, that throwable or null, and the saved consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        final CallContext $ctx = CallContext.getInstance();
        final Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex;
        try {
            this.run($ctx);
            $ex = null;
        }
        catch (Throwable $ex2) {
            $ex = $ex2;
        }
        ModuleBody.runCleanup($ctx, $ex, $result);
    }

    /**
     * Ignores the message; callers still build it with Format.formatToString before calling.
     */
    public void androidLogForm(final Object message) {
    }

    /**
     * put replaces any earlier binding of the same symbol, so adding a name twice keeps only the
     * latest value.
     */
    public void addToFormEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    // Returns the default value when the form environment is missing or the symbol is unbound
    public Object lookupInFormEnvironment(final Symbol symbol, final Object default$Mnvalue) {
        return ((this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : default$Mnvalue);
    }

    /**
     * Returns FALSE when the name is not bound; dispatchEvent compares the result with the
     * component by identity, and lookupHandler returns it as is.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment there is no null check, so this needs run(CallContext) to
     * have created the environment first.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Writes to the separate global variable environment; $define() calls it once for each queued
     * global after applying its thunk.
     */
    public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Stores a pair such as (Canvas1 . Dragged); $define() reads the component name with car and
     * the event name with cdr.
     */
    public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * The descriptor order is read by position in $define(): car is the container, cadr the type,
     * caddr the name and cadddr the property thunk, so reordering the list breaks those reads.
     */
    public void addToComponents(final Object container$Mnname, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stores a (name thunk) list; $define() reads the name with car and the thunk with cadr.
     */
    public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Holds Promises; $define() forces them in the order they were added.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null; anything else is sent as its toString.
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }

    /**
     * Reads the exception's message through its getMessage member, then shows a runtime error
     * alert whose title is the YAIL error type for a YailRuntimeError and "Runtime Error"
     * otherwise, with "End Application" as the button text.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
        }
        catch (Throwable thrown) {
            // A failure while reading the message or showing the alert escapes unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when a handler ran without throwing. If the name is not bound, the
     * registration is dropped and false returned; if it is bound to a different object, false is
     * returned and the registration kept. Example: Canvas1 Touched with args (30, 40, false)
     * becomes the list (30 40 false) applied to Canvas1$Touched.
     */
    @Override
    public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
        boolean handled = false;
        final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (this.isBoundInFormEnvironment(registeredObject)) {
            // The identity test ignores callbacks from any object other than the one currently
            // bound under this name.
            if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
                final Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable exception) {
                    this.androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    this.processException(exception);
                }
            }
        }
        else {
            // Stops further callbacks for a component name this form has no binding for.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the full event name from the component and event names and looks it up in the form
     * environment; it relies on makeFullEventName producing the same names run(CallContext) binds,
     * such as Canvas1$Touched, and an unmatched name yields FALSE.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
    }

    /**
     * Start-up entry point. Runs the module body, publishes this instance, registers the queued
     * events, then binds globals, forces the form properties, and creates, configures and
     * initializes the components, in that order.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // Only Exception is caught here, so the queues filled before a failure are still
                // processed; an Error reaches the outer catch and is rethrown.
                this.run();
            }
            catch (Exception $ex) {
                this.androidLogForm($ex.getMessage());
                this.processException($ex);
            }
            Dibuix = this;
            // Binding the form under its own name lets components whose container is Dibuix find
            // it through lookupInFormEnvironment, so this must come before component creation.
            this.addToFormEnvironment(dibuixSymbol, this);
            Pair pair;
            // Walks the event queue without reversing it, so events are registered in reverse
            // order of addition; a link that is not a Pair raises WrongType.
            for (Object o = this.events$Mnto$Mnregister; o != LList.Empty; o = pair.getCdr()) {
                try {
                    pair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object event$Mninfo = pair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String name = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, name, eventName == null ? null : eventName.toString());
            }
            try {
                // Added after all other globals, so after reversal *the-null-value* is bound last.
                this.addToGlobalVars(nullValueSymbol, nullValueThunk);
                LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair pair1;
                for (Object o = var$Mnval$Mnpairs; o != LList.Empty; o = pair1.getCdr()) {
                    try {
                        pair1 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object var$Mnval = pair1.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each global's thunk is applied now and its result stored; for g$Mida the
                    // thunk yields 5.
                    this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair pair2;
                // Reversing first makes the promises run in the order they were queued; here the
                // only entry sets the form's properties.
                for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = pair2.getCdr()) {
                    try {
                        pair2 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    misc.force(pair2.getCar());
                }
                // Reversed once and reused by the next three loops, so all three passes follow
                // declaration order.
                LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair pair3;
                // First pass only constructs components: the container is looked up by symbol,
                // Invoke.make builds the type with that container, and the result goes into the
                // public field of the same name and into the form environment. Because children
                // follow containers, Reinicia finds TableArrangement2 already bound.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = pair3.getCdr()) {
                    try {
                        pair3 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = pair3.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object component$Mncontainer = this.lookupInFormEnvironment(symbol);
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol symbol1;
                    try {
                        symbol1 = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    this.addToFormEnvironment(symbol1, component$Mnobject);
                }
                Pair pair4;
                // Second pass runs each property thunk only after every component exists; a FALSE
                // thunk is skipped.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = pair4.getCdr()) {
                    try {
                        pair4 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = pair4.getCar();
                    final Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair pair5;
                // Third pass calls callInitialize on each component field after all properties
                // have been set.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = pair5.getCdr()) {
                    try {
                        pair5 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = pair5.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            }
            catch (YailRuntimeError exception) {
                this.processException(exception);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Converts each array element to a string, joins them in array order and returns the interned
     * symbol. Example: the symbols Canvas1 and $Touched give Canvas1$Touched. An element that is
     * not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
        LList list = LList.Empty;
        Object rest = LList.makeList(array, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Strings are collected backwards and reversed in place before string-append, which
            // keeps the array order.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Registers the module, creates the frame whose $main points back here, and gives every
     * handler and thunk a ModuleMethod with its own selector number. The static thunk fields are
     * assigned here, so construction has to happen before run(CallContext) queues them.
     */
    public Dibuix() {
        ModuleInfo.register(this);
        final Dibuix$frame frame = new Dibuix$frame();
        frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
        // Thunks are created with a null name, while handler methods get the symbol under which
        // run(CallContext) binds them.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime744766471814722776.scm:553");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        gMidaInitThunk = new ModuleMethod(frame, 17, null, 0);
        formPropsThunk = new ModuleMethod(frame, 18, null, 0);
        canvas1PropsThunk = new ModuleMethod(frame, 19, null, 0);
        canvas1PropsDeferredThunk = new ModuleMethod(frame, 20, null, 0);
        this.Canvas1$Dragged = new ModuleMethod(frame, 21, canvas1DraggedSymbol, 28679);
        this.Canvas1$Touched = new ModuleMethod(frame, 22, canvas1TouchedSymbol, 12291);
        tableArrangement2PropsThunk = new ModuleMethod(frame, 23, null, 0);
        tableArrangement2PropsDeferredThunk = new ModuleMethod(frame, 24, null, 0);
        reiniciaPropsThunk = new ModuleMethod(frame, 25, null, 0);
        reiniciaPropsDeferredThunk = new ModuleMethod(frame, 26, null, 0);
        this.Reinicia$Click = new ModuleMethod(frame, 27, reiniciaClickSymbol, 0);
        mesGranPropsThunk = new ModuleMethod(frame, 28, null, 0);
        mesGranPropsDeferredThunk = new ModuleMethod(frame, 29, null, 0);
        this.Mes_gran$Click = new ModuleMethod(frame, 30, mesGranClickSymbol, 0);
        mesPetitPropsThunk = new ModuleMethod(frame, 31, null, 0);
        mesPetitPropsDeferredThunk = new ModuleMethod(frame, 32, null, 0);
        this.Mes_petit$Click = new ModuleMethod(frame, 33, mesPetitClickSymbol, 0);
        tableArrangement1PropsThunk = new ModuleMethod(frame, 34, null, 0);
        tableArrangement1PropsDeferredThunk = new ModuleMethod(frame, 35, null, 0);
        blackPropsThunk = new ModuleMethod(frame, 36, null, 0);
        blackPropsDeferredThunk = new ModuleMethod(frame, 37, null, 0);
        this.Black$Click = new ModuleMethod(frame, 38, blackClickSymbol, 0);
        whitePropsThunk = new ModuleMethod(frame, 39, null, 0);
        whitePropsDeferredThunk = new ModuleMethod(frame, 40, null, 0);
        this.White$Click = new ModuleMethod(frame, 41, whiteClickSymbol, 0);
        redPropsThunk = new ModuleMethod(frame, 42, null, 0);
        redPropsDeferredThunk = new ModuleMethod(frame, 43, null, 0);
        this.Red$Click = new ModuleMethod(frame, 44, redClickSymbol, 0);
        orangePropsThunk = new ModuleMethod(frame, 45, null, 0);
        orangePropsDeferredThunk = new ModuleMethod(frame, 46, null, 0);
        this.Orange$Click = new ModuleMethod(frame, 47, orangeClickSymbol, 0);
        yellowPropsThunk = new ModuleMethod(frame, 48, null, 0);
        yellowPropsDeferredThunk = new ModuleMethod(frame, 49, null, 0);
        this.Yellow$Click = new ModuleMethod(frame, 50, yellowClickSymbol, 0);
        greenPropsThunk = new ModuleMethod(frame, 51, null, 0);
        greenPropsDeferredThunk = new ModuleMethod(frame, 52, null, 0);
        this.Green$Click = new ModuleMethod(frame, 53, greenClickSymbol, 0);
        bluePropsThunk = new ModuleMethod(frame, 54, null, 0);
        bluePropsDeferredThunk = new ModuleMethod(frame, 55, null, 0);
        this.Blue$Click = new ModuleMethod(frame, 56, blueClickSymbol, 0);
        purplePropsThunk = new ModuleMethod(frame, 57, null, 0);
        purplePropsDeferredThunk = new ModuleMethod(frame, 58, null, 0);
        this.Purple$Click = new ModuleMethod(frame, 59, purpleClickSymbol, 0);
        button1PropsThunk = new ModuleMethod(frame, 60, null, 0);
        button1PropsDeferredThunk = new ModuleMethod(frame, 61, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 62, button1ClickSymbol, 0);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

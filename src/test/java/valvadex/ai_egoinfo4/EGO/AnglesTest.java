/*
 * Runs the Angles screen under Robolectric and checks it through its views and the form
 * environment. The tests cover the components the screen builds and how they look, the words the
 * colour buttons speak, the arrow's move to Nivells, and how event dispatch treats an unbound name
 * and a failing handler. Each test gets a freshly set-up activity. The helpers symbol and pixelAt
 * are shared with DibuixTest.
 */
package valvadex.ai_egoinfo4.EGO;

import static android.graphics.Color.WHITE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ViewComponent;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class AnglesTest {
    private Angles angles;

    @Before
    public void start() {
        // setup() takes the activity through creation to a visible window, so its components exist
        // and are attached before any test reads them.
        angles = Robolectric.buildActivity(Angles.class).setup().get();
    }

    /**
     * Kawa interns symbols by name, so two calls with the same name return the same object. The
     * assertSame checks depend on this.
     */
    static SimpleSymbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    /**
     * Draws the view into a new bitmap of its own size and reads one ARGB pixel from it. The view
     * must already have a nonzero size, because createBitmap rejects a zero width or height.
     */
    static int pixelAt(View view, int x, int y) {
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture.getPixel(x, y);
    }

    /**
     * Returns the text last given to the most recent TextToSpeech instance, or null when that
     * instance has spoken nothing.
     */
    static String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void startsWithItsComponentsAndProperties() {
        for (ViewComponent component : new ViewComponent[] { angles.Green, angles.Purple, angles.White, angles.Pink,
            angles.Yellow, angles.Orange, angles.Black, angles.Blue, angles.Red, angles.HorizontalArrangement1, angles.Button1 }) {
            assertTrue(component.getView().isAttachedToWindow());
        }
        assertNotNull(angles.TextToSpeech1);
        // Button1 sits inside HorizontalArrangement1, so the parent of its view is the
        // arrangement's view group.
        assertSame(angles.HorizontalArrangement1.getView(), angles.Button1.getView().getParent());
        TextView green = (TextView) angles.Green.getView();
        assertEquals("GREEN", green.getText().toString());
        assertTrue(green.getTypeface().isBold());
        assertEquals(WHITE, green.getCurrentTextColor());
        // Samples the middle of the second pixel row, inside the button's background rather than
        // its text, so the colour set for Green shows there.
        assertEquals(0xFF009C00, pixelAt(green, green.getWidth() / 2, 2));
        assertEquals("ANGLÈS", angles.getTitle().toString());
        assertFalse(angles.getActionBar().isShowing());
        for (String name : new String[] { "Green", "Purple", "White", "Pink", "Yellow", "Orange", "Black", "Blue", "Red", "Button1" }) {
            // Dispatch finds a Click handler under the symbol name$Click in the form environment,
            // so each button's handler must be bound there.
            assertTrue(name, angles.isBoundInFormEnvironment(symbol(name + "$Click")));
        }
    }

    @Test
    public void symbolAppendJoinsTheNamesIntoTheInternedSymbol() throws Throwable {
        // The joined name is interned, so the result is the same object as a directly made symbol.
        // Dibuix's version takes its parts as one array.
        assertSame(symbol("Green$Click"), Angles.symbolAppend(symbol("Green"), symbol("$Click")));
        assertSame(symbol("Canvas1$Touched"), Dibuix.symbolAppend(new Object[] { symbol("Canvas1"), symbol("$Touched") }));
    }

    @Test
    public void eachColourButtonSpeaksItsWord() {
        // performClick runs the button's click listener, so the event goes through dispatch just
        // as a real tap would.
        angles.Green.getView().performClick();
        assertEquals("Grin", spoken());
        angles.Orange.getView().performClick();
        assertEquals("óranch", spoken());
        angles.Blue.getView().performClick();
        assertEquals("Blu", spoken());
    }

    @Test
    public void theArrowOpensNivells() {
        angles.Button1.getView().performClick();
        assertEquals("valvadex.ai_egoinfo4.EGO.Nivells", shadowOf(angles).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnboundNameLosesItsDelegationAndAFailingHandlerIsReported() {
        // Delegation is registered for Ghost while no component is bound to that name, so dispatch
        // finds no handler and returns false.
        EventDispatcher.registerEventForDelegation(angles, "Ghost", "Click");
        assertFalse(EventDispatcher.dispatchEvent(angles.TextToSpeech1, "Click"));
        // Binding Ghost and a handler afterwards does not restore the delegation. The second
        // dispatch also fails, and nothing is spoken.
        angles.addToFormEnvironment(symbol("Ghost"), angles.TextToSpeech1);
        angles.addToFormEnvironment(symbol("Ghost$Click"), angles.Orange$Click);
        assertFalse(EventDispatcher.dispatchEvent(angles.TextToSpeech1, "Click"));
        assertNull(spoken());

        // A handler that throws an ordinary exception makes dispatchEvent return false. It also
        // raises an alert titled Runtime Error that carries the exception's message.
        angles.addToFormEnvironment(symbol("Green$Click"), failing(new IllegalStateException("no voice")));
        assertFalse(angles.dispatchEvent(angles.Green, "Green", "Click", new Object[0]));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("no voice", shadowOf(alert).getMessage().toString());

        // A YailRuntimeError supplies its own alert title. Its alert offers an End Application
        // button that finishes the activity.
        angles.addToFormEnvironment(symbol("Green$Click"), failing(new YailRuntimeError("no words", "Speech Error")));
        angles.Green.getView().performClick();
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Speech Error", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs the work the button click queued on the main looper, so that isFinishing can become
        // true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(angles.isFinishing());
    }

    /**
     * Returns a procedure that throws the given failure for any arguments. Bound as a handler, it
     * makes dispatch fail.
     */
    private static Procedure failing(Throwable failure) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                throw failure;
            }
        };
    }
}

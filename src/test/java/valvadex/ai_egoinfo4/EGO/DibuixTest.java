/*
 * Runs the Dibuix drawing screen under Robolectric and checks it by sending touch events to
 * Canvas1 and reading back pixels. A tap draws a dot and a drag draws a line. The plus and minus
 * buttons change the size held as g$Mida in the global variable environment. Reinicia clears the
 * canvas and restores the size, and the colour buttons set the paint. Each test starts a new
 * activity, so g$Mida begins at 5.
 */
package valvadex.ai_egoinfo4.EGO;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.GRAY;
import static android.graphics.Color.RED;
import static android.graphics.Color.WHITE;
import static android.graphics.Color.YELLOW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_egoinfo4.EGO.AnglesTest.pixelAt;
import static valvadex.ai_egoinfo4.EGO.AnglesTest.symbol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.ViewComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DibuixTest {
    private Dibuix dibuix;
    private View canvas;

    @Before
    public void start() {
        dibuix = Robolectric.buildActivity(Dibuix.class).setup().get();
        // Kept as a field because every touch and pixel helper works on the canvas view.
        canvas = dibuix.Canvas1.getView();
    }

    /** Puts a finger down at the first point, moves it through the others and lifts it. */
    private void touch(float... points) {
        // points holds x, y pairs, so last is the index of the final pair's x. touch(100, 100)
        // gives last 0: no moves, and a down and up at one point, which the canvas reports as a
        // tap rather than a drag.
        int last = points.length - 2;
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        // Every pair after the first becomes a move, the last one included, and the up then
        // repeats it. So touch(20, 50, 100, 50) gives a down at (20, 50), one move to (100, 50),
        // and an up there.
        for (int i = 2; i <= last; i += 2) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
    }

    private int pixel(int x, int y) {
        return pixelAt(canvas, x, y);
    }

    /** How many pixels of paint the column x holds from y to y + 60; smoothed edges count in part. */
    private long thickness(int x, int from) {
        double ink = 0;
        for (int y = from; y < from + 60; y++) {
            ink += (255 - (pixel(x, y) & 0xFF)) / 255.0;
        }
        return Math.round(ink);
    }

    /**
     * g$Mida may be held as any Number type, so it is read through Number and converted with
     * intValue.
     */
    private int mida() {
        return ((Number) dibuix.global$Mnvar$Mnenvironment.get(symbol("g$Mida"))).intValue();
    }

    private static int left(ViewComponent component) {
        return component.getView().getLeft();
    }

    private static int top(ViewComponent component) {
        return component.getView().getTop();
    }

    private static int bottom(ViewComponent component) {
        return component.getView().getBottom();
    }

    @Test
    public void startsWithItsComponentsPropertiesAndTables() {
        for (ViewComponent component : new ViewComponent[] { dibuix.Canvas1, dibuix.TableArrangement2, dibuix.Reinicia,
            dibuix.Mes_gran, dibuix.Mes_petit, dibuix.TableArrangement1, dibuix.Black, dibuix.White, dibuix.Red,
            dibuix.Orange, dibuix.Yellow, dibuix.Green, dibuix.Blue, dibuix.Purple, dibuix.Button1 }) {
            assertTrue(component.getView().isAttachedToWindow());
        }
        View reinicia = dibuix.Reinicia.getView();
        assertEquals(GRAY, pixelAt(reinicia, reinicia.getWidth() / 2, reinicia.getHeight() / 2));
        TextView plus = (TextView) dibuix.Mes_gran.getView();
        TextView minus = (TextView) dibuix.Mes_petit.getView();
        // Joins the text and size of the plus and minus buttons into one string, so a single
        // assertion checks all four values.
        assertEquals("+ 20.0 - 20.0", plus.getText() + " " + plus.getTextSize() + " " + minus.getText() + " " + minus.getTextSize());
        // The test goes by the text shown on the component named Purple, not by its name.
        assertEquals("PINK", ((TextView) dibuix.Purple.getView()).getText().toString());
        assertEquals("DIBUIX", dibuix.getTitle().toString());
        assertFalse(dibuix.getActionBar().isShowing());
        assertEquals(5, mida());
        for (String handler : new String[] { "Canvas1$Touched", "Canvas1$Dragged", "Reinicia$Click", "Mes_gran$Click", "Mes_petit$Click",
            "Black$Click", "White$Click", "Red$Click", "Orange$Click", "Yellow$Click", "Green$Click", "Blue$Click", "Purple$Click", "Button1$Click" }) {
            assertTrue(handler, dibuix.isBoundInFormEnvironment(symbol(handler)));
        }
        ViewComponent[][] rows = { { dibuix.Mes_gran, dibuix.Reinicia, dibuix.Mes_petit },
            { dibuix.Black, dibuix.White, dibuix.Red, dibuix.Orange }, { dibuix.Yellow, dibuix.Green, dibuix.Blue, dibuix.Purple } };
        for (ViewComponent[] row : rows) {
            for (int column = 1; column < row.length; column++) {
                // Two views share a row when their vertical extents overlap. Within a row, each
                // view must start to the right of the one before it.
                assertTrue(top(row[column]) < bottom(row[0]) && top(row[0]) < bottom(row[column]));
                assertTrue(left(row[column - 1]) < left(row[column]));
            }
        }
        // Black and Yellow begin the two colour rows, so they share a left edge, and the Yellow
        // row lies wholly below.
        assertEquals(left(dibuix.Black), left(dibuix.Yellow));
        assertTrue(bottom(dibuix.Black) <= top(dibuix.Yellow));
    }

    @Test
    public void aTouchDrawsACircleOfTheSize() {
        // A tap at (100, 100) paints 3 pixels to the right and 4 pixels up, but not 8 pixels to
        // the right.
        touch(100, 100);
        assertEquals(BLACK, pixel(100, 100));
        assertEquals(BLACK, pixel(103, 100));
        assertEquals(BLACK, pixel(100, 96));
        assertEquals(WHITE, pixel(108, 100));
    }

    @Test
    public void aDragDrawsALineThroughItsPoints() {
        // The path runs right along y 50.5 to x 60 and then diagonally to (100, 90.5). A drag
        // raises no Touched, so no dot is drawn at its end and (103, 90) stays white.
        touch(20, 50.5f, 60, 50.5f, 100, 90.5f);
        assertNotEquals(WHITE, pixel(40, 50));
        assertNotEquals(WHITE, pixel(80, 70));
        assertEquals(WHITE, pixel(40, 55));
        assertEquals(WHITE, pixel(103, 90));
    }

    @Test
    public void plusAndMinusChangeTheSizeAndTheLineWidth() {
        // Two clicks on plus raise the size from 5 to 7.
        dibuix.Mes_gran.getView().performClick();
        dibuix.Mes_gran.getView().performClick();
        assertEquals(7, mida());
        touch(100, 150);
        // With size 7, a tap paints 6 pixels right of its centre but not 8.
        assertNotEquals(WHITE, pixel(106, 150));
        assertEquals(WHITE, pixel(108, 150));
        touch(20, 50, 100, 50);
        // Column 60 is read from y 20 to 79 across the line at y 50. It holds about 7 pixels of
        // ink, so the line width follows the size.
        assertEquals(7, thickness(60, 20));

        // One minus click lowers the size from 7 to 6. A new line at y 200, read from y 170 to
        // 229, is 6 pixels thick.
        dibuix.Mes_petit.getView().performClick();
        assertEquals(6, mida());
        touch(20, 200, 100, 200);
        assertEquals(6, thickness(60, 170));
    }

    @Test
    public void reiniciaClearsTheCanvasAndTheSize() {
        dibuix.Mes_gran.getView().performClick();
        touch(100, 100);
        // Clears the dot and resets the size to 5, after plus had raised it to 6.
        dibuix.Reinicia.getView().performClick();
        assertEquals(WHITE, pixel(100, 100));
        assertEquals(5, mida());
    }

    @Test
    public void theColourButtonsSetThePaint() {
        // Each colour button changes only the paint, so the next tap draws a dot in that colour at
        // its centre.
        dibuix.Red.getView().performClick();
        touch(50, 50);
        assertEquals(RED, pixel(50, 50));
        dibuix.Orange.getView().performClick();
        touch(100, 50);
        assertEquals(0xFFFB643B, pixel(100, 50));
        dibuix.Yellow.getView().performClick();
        touch(150, 50);
        assertEquals(YELLOW, pixel(150, 50));
    }

    @Test
    public void theArrowOpensNivells() {
        dibuix.Button1.getView().performClick();
        assertEquals("valvadex.ai_egoinfo4.EGO.Nivells", shadowOf(dibuix).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPrimitiveGivenTextEndsInTheAlertNamingIt() {
        // With text stored as g$Mida, the addition behind plus fails. The alert is titled after
        // the primitive, and the variable keeps its text.
        dibuix.global$Mnvar$Mnenvironment.put(symbol("g$Mida"), "gran");
        dibuix.Mes_gran.getView().performClick();
        assertEquals("Bad arguments to +", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("gran", dibuix.global$Mnvar$Mnenvironment.get(symbol("g$Mida")));
    }
}

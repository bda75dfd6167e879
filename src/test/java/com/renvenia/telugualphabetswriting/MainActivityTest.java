/*
 * Tests the practice screen through Robolectric by clicking its buttons, sending touches through
 * the window and reading the drawing view's pixels back as bitmaps. Each test starts from a newly
 * built activity, so no state carries between tests. The helpers give assertions two kinds of
 * evidence: the text of the letter shown, and what the canvas paints, either as a count of opaque
 * pixels or as a bitmap compared with an earlier one.
 */
package com.renvenia.telugualphabetswriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screen is fixed at 411 by 891 dp at xxhdpi, which is 3 pixels per dp (1233 by 2673 pixels),
 * so the pixel positions used below fall at the same places in every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainActivityTest {

    private MainActivity activity;
    private DrawingView drawingView;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // views are laid out and sized before any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawingView = activity.findViewById(R.id.view);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        // performClick returns true only when a click listener is attached, so this also fails on
        // a button that has no handler.
        assertTrue(view(id).performClick());
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Bitmap canvas() {
        // The bitmap starts fully transparent and only the drawing view is drawn into it, so any
        // pixel the view does not paint keeps alpha 0.
        Bitmap bitmap = Bitmap.createBitmap(drawingView.getWidth(), drawingView.getHeight(),
                Bitmap.Config.ARGB_8888);
        drawingView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Pixels that the drawing view paints: the outline's and the strokes'. */
    private int inked() {
        Bitmap bitmap = canvas();
        int inked = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Only mostly opaque pixels count, so faint anti-aliased edge pixels are left out.
                if (Color.alpha(bitmap.getPixel(x, y)) > 128) {
                    inked++;
                }
            }
        }
        return inked;
    }

    /** Touches the screen at (x, y) of the drawing view. */
    private void touch(int action, float x, float y) {
        // The event goes to the decor view so that the view hierarchy routes it as it would a real
        // touch. The view's window origin is added to x and y: if the view sits at (0, 200), then
        // touch(action, 100, 300) sends (100, 500).
        int[] origin = new int[2];
        drawingView.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(
                MotionEvent.obtain(now, now, action, origin[0] + x, origin[1] + y, 0));
    }

    /**
     * Draws a horizontal stroke at height y, from x = 100 through 400 to 600.
     */
    private void drawLine(float y) {
        touch(MotionEvent.ACTION_DOWN, 100, y);
        touch(MotionEvent.ACTION_MOVE, 400, y);
        touch(MotionEvent.ACTION_UP, 600, y);
    }

    @Test
    public void startsFullScreenOnTheFirstVowelWithTheLetterButtons() {
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("అ", text(R.id.textView));
        assertEquals("అ", text(R.id.uyir));
        assertEquals("క", text(R.id.consonants));
        assertEquals("చ", text(R.id.six));
        assertEquals("ఱ", text(R.id.thirtysix));
        // No letter has been picked yet, so the buttons that act on a letter are off and the
        // canvas is blank.
        assertFalse(view(R.id.previous).isEnabled());
        assertFalse(view(R.id.trace).isEnabled());
        assertFalse(view(R.id.erase).isEnabled());
        assertEquals("Write", text(R.id.trace));
        assertEquals(0, inked());
    }

    @Test
    public void pickingTheVowelsDrawsTheFirstVowelsOutline() {
        click(R.id.uyir);
        assertEquals("అ", text(R.id.textView));
        assertTrue(inked() > 0);
        assertTrue(view(R.id.trace).isEnabled());
        assertTrue(view(R.id.erase).isEnabled());
        assertFalse(view(R.id.previous).isEnabled());
    }

    @Test
    public void pickingAConsonantDrawsItsOutline() {
        click(R.id.six);
        assertEquals("చ", text(R.id.textView));
        assertTrue(inked() > 0);
        assertTrue(view(R.id.erase).isEnabled());
        assertFalse(view(R.id.previous).isEnabled());
    }

    @Test
    public void nextAndPreviousStepThroughAConsonantsForms() {
        String[] forms = {"చ", "చా", "చి", "చీ", "చు", "చూ", "చృ", "చౄ", "చె", "చే", "చై", "చొ", "చో", "చౌ",
                "చం", "చః"};
        click(R.id.six);
        for (int row = 1; row < forms.length; row++) {
            Bitmap before = canvas();
            click(R.id.next);
            assertEquals(forms[row], text(R.id.textView));
            assertTrue(view(R.id.previous).isEnabled());
            // sameAs compares pixels, so each form must draw an outline that differs from the one
            // before it.
            assertFalse(before.sameAs(canvas()));
        }
        // After row 16 next wraps back to the bare consonant, where previous stops.
        click(R.id.next);
        assertEquals("చ", text(R.id.textView));
        assertFalse(view(R.id.previous).isEnabled());

        // From చ, two nexts reach చి and one previous steps back to చా.
        click(R.id.next);
        click(R.id.next);
        click(R.id.previous);
        assertEquals("చా", text(R.id.textView));
        assertTrue(view(R.id.previous).isEnabled());
        click(R.id.previous);
        assertEquals("చ", text(R.id.textView));
        assertFalse(view(R.id.previous).isEnabled());
    }

    @Test
    public void nextWrapsThroughTheVowelsAndPreviousStopsAtTheFirst() {
        click(R.id.uyir);
        // ఔ lies twelve steps after అ, so the next click after this loop wraps around.
        for (int i = 0; i < 12; i++) {
            click(R.id.next);
        }
        assertEquals("ఔ", text(R.id.textView));
        click(R.id.next);
        assertEquals("అ", text(R.id.textView));
        assertFalse(view(R.id.previous).isEnabled());
        click(R.id.next);
        assertEquals("ఆ", text(R.id.textView));
        click(R.id.previous);
        assertEquals("అ", text(R.id.textView));
        assertFalse(view(R.id.previous).isEnabled());
    }

    @Test
    public void traceClearsTheOutlineAndWriteDrawsItAgain() {
        click(R.id.uyir);
        Bitmap outline = canvas();
        click(R.id.trace);
        assertEquals("Trace", text(R.id.trace));
        // In Trace mode nothing is painted, not even the outline.
        assertEquals(0, inked());
        // In Trace mode a pick and an erase leave the canvas blank.
        click(R.id.consonants);
        assertEquals("క", text(R.id.textView));
        assertEquals(0, inked());
        drawLine(300);
        click(R.id.erase);
        assertEquals(0, inked());

        click(R.id.uyir);
        click(R.id.trace);
        assertEquals("Write", text(R.id.trace));
        // Pixel equality with the first capture shows that going back to Write redraws the same
        // outline, at the same size and position.
        assertTrue(outline.sameAs(canvas()));
    }

    @Test
    public void touchingDrawsTheStrokeAndEnablesErase() {
        drawLine(300);
        assertTrue(view(R.id.erase).isEnabled());
        Bitmap bitmap = canvas();
        // (350, 300) lies on the stroke; (350, 400) lies 100 px below it, far beyond half of any
        // stroke width.
        assertNotEquals(0, Color.alpha(bitmap.getPixel(350, 300)));
        assertEquals(0, Color.alpha(bitmap.getPixel(350, 400)));
    }

    @Test
    public void eraseWipesTheStrokesAndDrawsTheOutlineAgain() {
        click(R.id.uyir);
        Bitmap outline = canvas();
        drawLine(300);
        assertFalse(outline.sameAs(canvas()));
        click(R.id.erase);
        assertTrue(outline.sameAs(canvas()));
        assertFalse(view(R.id.erase).isEnabled());
    }

    @Test
    public void strokeButtonsSetTheWidthOfLinesDrawnFromThenOn() {
        int[] buttons = {R.id.smallFont, R.id.mediumFont, R.id.largeFont, R.id.veryLargeFont};
        // These are the stroke widths in pixels that each button is expected to set, in the same
        // order as the buttons.
        int[] widths = {5, 15, 20, 30};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            drawLine(200 + 100 * i);
        }
        Bitmap bitmap = canvas();
        for (int i = 0; i < buttons.length; i++) {
            int covered = 0;
            // Column x = 350 falls on the first segment of every line. The window reaches 50 px
            // above and below each line, more than the largest half width of 15, so no line spills
            // into its neighbour's count. For i = 2, the line at y = 400 is counted over 350 to
            // 449.
            for (int y = 150 + 100 * i; y < 250 + 100 * i; y++) {
                if (Color.alpha(bitmap.getPixel(350, y)) > 128) {
                    covered++;
                }
            }
            // The tolerance of 1 allows for an anti-aliased edge pixel landing on either side of
            // the alpha threshold.
            assertEquals(widths[i], covered, 1);
        }
    }
}

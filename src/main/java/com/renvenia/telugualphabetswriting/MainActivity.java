/*
 * Runs a one-screen handwriting practice activity. It builds a 17 by 36 grid of letter strings
 * from hex code point tables, shows one entry at a time in a TextView, and lets the user draw in a
 * DrawingView. Letter buttons pick a starting cell and a mode: the vowel row or a consonant
 * column. Next and previous then walk that row or column through the shared fields counter,
 * arrayCounter and endcounter. The trace button's paint flags decide whether each letter shown is
 * also drawn as an outline on the canvas, using screen sizes computed once in onCreate.
 * populateLetters must fill strLetter before any button reads it, and onCreate calls it before
 * setting button texts and listeners.
 */
package com.renvenia.telugualphabetswriting;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The anonymous listeners created in onCreate all capture this instance, so counter, arrayCounter
 * and endcounter are shared among them. Each click sees exactly the state the previous click left
 * behind, so changing one listener's assignments changes how next and previous behave afterwards.
 */
public class MainActivity extends AppCompatActivity {

    private TextView mTextMessage;
    /**
     * The entries are hex code points, parsed with radix 16 before use.
     */
    String vowels[] = {"0C05", "0C06", "0C07", "0C08", "0C09", "0C0A", "0C0B", "0C0E", "0C0F", "0C10", "0C12", "0C13"
            , "0C14"};
    /**
     * Grid of displayable letters filled by populateLetters. It has 17 rows (vowels, bare
     * consonants, then one row per entry of symbol) and 36 columns (one per entry of dotted). Row
     * 0 fills only its first 13 columns, so columns 13 to 35 of that row stay null.
     */
    String strLetter[][] = new String[17][36];

    /**
     * Hex code points for row 1 of strLetter, and the prefix of every cell in rows 2 to 16. Their
     * order fixes which column, and so which of the 36 consonant buttons, each letter belongs to.
     * The last two entries are equal, so columns 34 and 35 hold identical strings in every row
     * from 1 to 16.
     */
    String dotted[] = {"0C15", "0C16", "0C17", "0C18", "0C19", "0C1A",
            "0C1B", "0C1C", "0C1D", "0C1E", "0C1F", "0C20",
            "0C21", "0C22", "0C23", "0C24", "0C25", "0C26",
            "0C27", "0C28", "0C2A", "0C2B", "0C2C", "0C2D",
            "0C2E", "0C2F", "0C30", "0C32", "0C35", "0C36",
            "0C37", "0C38", "0C39", "0C33", "0C31", "0C31"};
    /**
     * Code points that populateLetters appends after each consonant. Entry i fills row i + 2 of
     * strLetter, so these 15 entries account for rows 2 to 16. One more entry would need an 18th
     * row in the grid and a matching change to the wrap at 16 in next.
     */
    String symbol[] = {
            "0C3E", "0C3F", "0C40", "0C41", "0C42", "0C43", "0C44",
            "0C46", "0C47", "0C48", "0C4A", "0C4B", "0C4C", "0C02", "0C03",
    };
    private AdView mAdView;
    /**
     * Position cursor whose meaning depends on endcounter. In vowel mode it is a column of row 0;
     * in consonant mode it is a row of strLetter. It starts at -1 so that the first next press in
     * vowel mode lands on column 0.
     */
    int counter = -1;
    /**
     * Column of strLetter used only in consonant mode. It stays fixed while next and previous
     * change the row, so stepping keeps the same consonant and changes only the sign written after
     * it.
     */
    int arrayCounter = 0;
    /**
     * Mode flag that is only ever compared with 13. A value of 13 means vowel mode; any other
     * value, and the consonant buttons set 36, means consonant mode. It starts at 13 to match the
     * first vowel shown at launch.
     */
    int endcounter = 13;
    /**
     * Passed to every clearCanvas(int) call. Nothing in this class changes it; the four size
     * buttons change the stroke through setStroke instead.
     */
    int savedFont = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views inside this layout.
        setContentView(R.layout.activity_main);

        // Every view is held in a final local so the anonymous listeners below can capture it.
        final ImageButton next = findViewById(R.id.next);
        final ImageButton previous = findViewById(R.id.previous);
        final ImageButton erase = findViewById(R.id.erase);
        final TextView textView = findViewById(R.id.textView);
        final DrawingView drawingView = findViewById(R.id.view);
        final Button consonants = findViewById(R.id.consonants);
        final Button uyir = findViewById(R.id.uyir);
        final Button two = findViewById(R.id.two);
        final Button three = findViewById(R.id.three);
        final Button four = findViewById(R.id.four);
        final Button five = findViewById(R.id.five);
        final Button six = findViewById(R.id.six);
        final Button seven = findViewById(R.id.seven);
        final Button eight = findViewById(R.id.eight);
        final Button nine = findViewById(R.id.nine);
        final Button ten = findViewById(R.id.ten);
        final Button eleven = findViewById(R.id.eleven);
        final Button twelve = findViewById(R.id.twelve);
        final Button thirteen = findViewById(R.id.thirteen);
        final Button fourteen = findViewById(R.id.fourteen);
        final Button fifteen = findViewById(R.id.fifteen);
        final Button sixteen = findViewById(R.id.sixteen);
        final Button seventeen = findViewById(R.id.seventeen);
        final Button eighteen = findViewById(R.id.eighteen);
        final Button nineteen = findViewById(R.id.nineteen);
        final Button twenty = findViewById(R.id.twenty);
        final Button twentyone = findViewById(R.id.twentyone);
        final Button twentytwo = findViewById(R.id.twentytwo);
        final Button twentythree = findViewById(R.id.twentythree);
        final Button twentyfour = findViewById(R.id.twentyfour);
        final Button twentyfive = findViewById(R.id.twentyfive);
        final Button twentysix = findViewById(R.id.twentysix);
        final Button twentyseven = findViewById(R.id.twentyseven);
        final Button twentyeight = findViewById(R.id.twentyeight);
        final Button twentynine = findViewById(R.id.twentynine);
        final Button thirty = findViewById(R.id.thirty);
        final Button thirtyone = findViewById(R.id.thirtyone);
        final Button thirtytwo = findViewById(R.id.thirtytwo);
        final Button thirtythree = findViewById(R.id.thirtythree);
        final Button thirtyfour = findViewById(R.id.thirtyfour);
        final Button thirtyfive = findViewById(R.id.thirtyfive);
        final Button thirtysix = findViewById(R.id.thirtysix);
        final Button trace = findViewById(R.id.trace);
        final Button smallFont = findViewById(R.id.smallFont);
        final Button mediumFont = findViewById(R.id.mediumFont);
        final Button largeFont = findViewById(R.id.largeFont);
        final Button veryLargeFont = findViewById(R.id.veryLargeFont);
        // Launch starts on the first vowel with counter at -1, so there is nothing earlier to go
        // back to.
        previous.setEnabled(false);
        // Same conversion populateLetters uses for strLetter[0][0], done here because that method
        // has not run yet.
        textView.setText(String.valueOf(Character.toChars(Integer.parseInt(vowels[0], 16))));
        // The trace button's paint flags double as the mode: ANTI_ALIAS_FLAG means the letter outline is shown
        trace.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        // Trace and erase stay disabled until a letter button, next or previous is pressed. Erase
        // is also enabled by any touch on the canvas.
        trace.setEnabled(false);
        // The label names the mode that the next press switches to. While the outline is shown it
        // reads Write, and pressing it hides the outline.
        trace.setText("Write");
        erase.setEnabled(false);

        // The completion listener is empty. The ad request below is built and loaded right away,
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Applied after setContentView, so this window runs without the status bar. The action bar
        // is hidden on the next line.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        // Read once, in pixels, and passed unchanged to every drawText call. They are final
        // locals, so later display changes do not reach them.
        final int mWidth = getResources().getDisplayMetrics().widthPixels;
        final int mHeight = getResources().getDisplayMetrics().heightPixels;

        // Screen height left after subtracting 385dp for the rest of the layout
        final int availablePixel = mHeight - getResources().getDisplayMetrics().densityDpi * 385 / DisplayMetrics.DENSITY_DEFAULT;
        // Must run before the setText calls below, because until it does every cell of strLetter
        // is null.
        populateLetters();
        // The vowel button shows only the first vowel. The consonants button and the 35 numbered
        // buttons after it show columns 0 to 35 of row 1, in the order of dotted.
        uyir.setText(strLetter[0][0]);
        consonants.setText(strLetter[1][0]);
        two.setText(strLetter[1][1]);
        three.setText(strLetter[1][2]);
        four.setText(strLetter[1][3]);
        five.setText(strLetter[1][4]);
        six.setText(strLetter[1][5]);
        seven.setText(strLetter[1][6]);
        eight.setText(strLetter[1][7]);
        nine.setText(strLetter[1][8]);
        ten.setText(strLetter[1][9]);
        eleven.setText(strLetter[1][10]);
        twelve.setText(strLetter[1][11]);
        thirteen.setText(strLetter[1][12]);
        fourteen.setText(strLetter[1][13]);
        fifteen.setText(strLetter[1][14]);
        sixteen.setText(strLetter[1][15]);
        seventeen.setText(strLetter[1][16]);
        eighteen.setText(strLetter[1][17]);
        nineteen.setText(strLetter[1][18]);
        twenty.setText(strLetter[1][19]);
        twentyone.setText(strLetter[1][20]);
        twentytwo.setText(strLetter[1][21]);
        twentythree.setText(strLetter[1][22]);
        twentyfour.setText(strLetter[1][23]);
        twentyfive.setText(strLetter[1][24]);
        twentysix.setText(strLetter[1][25]);
        twentyseven.setText(strLetter[1][26]);
        twentyeight.setText(strLetter[1][27]);
        twentynine.setText(strLetter[1][28]);
        thirty.setText(strLetter[1][29]);
        thirtyone.setText(strLetter[1][30]);
        thirtytwo.setText(strLetter[1][31]);
        thirtythree.setText(strLetter[1][32]);
        thirtyfour.setText(strLetter[1][33]);
        // These two buttons show columns 34 and 35. Both come from the same dotted value, so they
        // show the same letter, and stepping from either one walks identical sequences.
        thirtyfive.setText(strLetter[1][34]);
        thirtysix.setText(strLetter[1][35]);
        // Wipes the user's drawing, redraws the current letter's outline if outline mode is on,
        // and then disables itself until the next touch or letter change.
        erase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no-argument clear runs in both modes. In outline mode the sized clear and a
                // redraw follow, so the guide letter survives erasing.
                drawingView.clearCanvas();
                // Sets the text the view already holds, so the letter shown stays the same.
                textView.setText(textView.getText());
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    // Redraws from the TextView's text rather than from strLetter. That way it
                    // works the same in vowel and consonant mode without reading counter.
                    drawingView.drawText((String) textView.getText(), mWidth, mHeight, availablePixel);
                }
                // Once erased, the canvas has none of the user's strokes, so erase is disabled.
                // The touch listener enables it again.
                erase.setEnabled(false);
            }
        });
        trace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the two exact flag values ANTI_ALIAS_FLAG and 0. Both checks use
                // ==, so any other flag combination matches neither branch and the click changes
                // nothing.
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    trace.setPaintFlags(0);
                    trace.setText("Trace");
                    // Hiding the outline still clears the canvas, so the user's strokes are
                    // removed on this switch as well.
                    drawingView.clearCanvas(savedFont);
                } else if (trace.getPaintFlags() == 0) {
                    trace.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    trace.setText("Write");
                    drawingView.clearCanvas(savedFont);
                    // Uses the TextView's text so the outline matches the letter currently shown,
                    // whichever mode or button set it.
                    drawingView.drawText((String) textView.getText(), mWidth, mHeight, availablePixel);
                }
            }
        });
        // Switches to vowel mode at the first vowel. counter becomes column 0 of row 0, and
        // endcounter becomes 13, the value that next and previous test for.
        uyir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 0;
                arrayCounter = 0;
                endcounter = 13;
                // Trace and erase start disabled, and they are enabled here now that a letter has
                // been chosen.
                trace.setEnabled(true);
                erase.setEnabled(true);
                // Here strLetter[counter][arrayCounter] is strLetter[0][0]. Later vowel steps read
                // strLetter[0][counter] instead, because in that mode counter is a column.
                textView.setText(strLetter[counter][arrayCounter]);
                // The guide is drawn only in outline mode. Otherwise the canvas keeps whatever the
                // user drew while the TextView alone changes letter.
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                // Column 0 holds the first vowel, so there is no earlier vowel to step back to.
                previous.setEnabled(false);
            }
        });
        // Switches to consonant mode at column 0. counter 1 selects row 1, the bare consonant, and
        // arrayCounter fixes the column that next then walks down through rows 2 to 16.
        consonants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 0;
                // 36 is never used as a bound. Any value other than 13 selects consonant mode in
                // next and previous.
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                // Row 1 is where previous stops in consonant mode, so it starts disabled.
                previous.setEnabled(false);
            }
        });
        // Same steps as the consonants button, but for column 1. From here to thirtysix the
        // listeners differ only in arrayCounter, which is one less than the number in the button's
        // name.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 1;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                // With counter 1 and arrayCounter 1 this shows strLetter[1][1], built from
                // dotted[1]. A following next press shows strLetter[2][1], which is dotted[1]
                // followed by symbol[0].
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }

                previous.setEnabled(false);
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 2;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        // After this press, repeated next presses show rows 2, 3 and on of column 3. They reach
        // row 16, which is dotted[3] followed by symbol[14], and then wrap back to the bare letter
        // in row 1.
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 3;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 4;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 5;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    // drawText receives the letter and the three sizes computed once in onCreate.
                    // Every call in this class passes the same mWidth, mHeight and availablePixel.
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 6;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 7;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 8;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 9;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 10;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 11;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        thirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 12;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        // Column 13 lies past the 13 filled cells of row 0. In consonant mode, though, rows 1 to
        // 16 are filled through column 35, so every column a button sets is valid.
        fourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 13;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        fifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 14;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        sixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 15;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        seventeen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 16;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        eighteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 17;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        nineteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 18;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twenty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 19;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twentyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 20;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        // Picking a new column always returns to row 1, even if next had moved down the rows for
        // another column.
        twentytwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 21;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twentythree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 22;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twentyfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 23;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twentyfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 24;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twentysix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 25;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twentyseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 26;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twentyeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 27;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        twentynine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 28;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        thirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 29;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        thirtyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 30;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        thirtytwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 31;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        thirtythree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 32;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        thirtyfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 33;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        thirtyfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 34;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        // arrayCounter 35 is the last column. The grid's width of 36 equals the length of dotted,
        // so any larger column would throw ArrayIndexOutOfBoundsException.
        thirtysix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 1;
                arrayCounter = 35;
                endcounter = 36;
                trace.setEnabled(true);
                erase.setEnabled(true);
                textView.setText(strLetter[counter][arrayCounter]);
                if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                }
                previous.setEnabled(false);
            }
        });
        // Any touch on the canvas, including a single tap, enables erase before the view handles
        // the event.
        drawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                erase.setEnabled(true);
                // Calls the view's onTouchEvent directly and returns its result, so this listener
                // consumes the event exactly when the view's own handling does.
                return drawingView.onTouchEvent(motionEvent);
            }
        });
        // Steps forward in the current mode and wraps at the end. It redraws the guide only in
        // outline mode.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trace.setEnabled(true);
                erase.setEnabled(true);
                // Consonant mode walks the rows of the fixed column arrayCounter. Rows run from 1
                // to 16, and 16 wraps to 1, where previous is disabled again.
                if (endcounter != 13) {
                    if (counter == 16) {
                        counter = 1;
                        previous.setEnabled(false);
                    } else {
                        // For example, from row 1 in column 0 the first press moves to row 2. The
                        // letter shown is strLetter[2][0], which is dotted[0] followed by
                        // symbol[0].
                        counter = counter + 1;
                        previous.setEnabled(true);
                    }
                    textView.setText(strLetter[counter][arrayCounter]);
                    if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                        drawingView.clearCanvas(savedFont);
                        drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                    }
                } else {
                    // Vowel mode: counter runs through columns of row 0. After 12, the last filled
                    // column, it wraps to 0. Beyond 12 the row holds only nulls.
                    if (counter == 12) {
                        counter = 0;
                        previous.setEnabled(false);
                    } else {
                        // From the starting counter of -1, the first press lands on column 0, the
                        // letter already shown at launch, and enables previous.
                        counter = counter + 1;
                        previous.setEnabled(true);
                    }
                    // Reads row 0 directly rather than strLetter[counter][arrayCounter], because
                    // here counter is a column index, not a row.
                    textView.setText(strLetter[0][counter]);
                    if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                        drawingView.clearCanvas(savedFont);
                        drawingView.drawText(strLetter[0][counter], mWidth, mHeight, availablePixel);
                    }
                }
            }
        });
        // Steps back in the current mode. Unlike next it never wraps; it disables itself at the
        // first item instead.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trace.setEnabled(true);
                erase.setEnabled(true);
                if (endcounter != 13) {
                    // Decrements before checking, so landing on row 1 disables the button right
                    // away.
                    counter = counter - 1;
                    if (counter != -1) {
                        if (counter == 1) {
                            previous.setEnabled(false);
                        } else {
                            previous.setEnabled(true);
                        }
                        // Shows row counter of the fixed column. For example, going back from row
                        // 3 in column 5 shows strLetter[2][5], which is dotted[5] followed by
                        // symbol[0].
                        textView.setText(strLetter[counter][arrayCounter]);
                        if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                            drawingView.clearCanvas(savedFont);
                            drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight, availablePixel);
                        }
                    } else {
                        // At -1 nothing new is shown and only the button is disabled. counter
                        // stays at -1, so the next forward press moves to 0 in vowel mode or to
                        // row 0 in consonant mode.
                        previous.setEnabled(false);
                    }
                } else {
                    // Mirrors the consonant branch above, but over the columns of row 0, and stops
                    // at column 0 instead of row 1.
                    counter = counter - 1;
                    if (counter != -1) {
                        // In vowel mode previous is disabled at column 0, the first vowel.
                        if (counter == 0) {
                            previous.setEnabled(false);
                        } else {
                            previous.setEnabled(true);
                        }
                        textView.setText(strLetter[0][counter]);
                        if (trace.getPaintFlags() == Paint.ANTI_ALIAS_FLAG) {
                            drawingView.clearCanvas(savedFont);
                            drawingView.drawText(strLetter[0][counter], mWidth, mHeight, availablePixel);
                        }
                    } else {
                        // Reached from counter 0, for example after the first next press from
                        // launch has enabled previous. counter stays at -1, so the following next
                        // returns to column 0.
                        previous.setEnabled(false);
                    }
                }
            }
        });
        // The four size buttons only set the drawing stroke width, from 5 to 30. They change
        // neither savedFont nor the outline letter, and they do not redraw the canvas.
        smallFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingView.setStroke(5.0f);
            }
        });
        mediumFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 15.0f equals savedFont's value, but the two are set separately and changing one
                // does not change the other.
                drawingView.setStroke(15.0f);
            }
        });
        largeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new stroke width takes effect for whatever the view draws next. Strokes
                // already on the canvas are left as they are.
                drawingView.setStroke(20.0f);
            }
        });
        veryLargeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The widest of the four settings. All four buttons stay enabled in every mode, so
                // the width can change at any time.
                drawingView.setStroke(30.0f);
            }
        });
    }

    // Row 0 holds the vowels, row 1 the bare consonants, rows 2-16 each consonant followed by one vowel sign
    void populateLetters() {
        // Holds the sign string for the current row. It is rebuilt on every inner step so each
        // cell gets exactly one consonant.
        String letter;
        for (int i = 0; i < vowels.length; i++) {
            // Integer.parseInt with radix 16 turns, for example, "0C15" into 3093 (12 * 256 + 1 *
            // 16 + 5). Every value here is below 0x10000, so Character.toChars returns one char
            // and each cell in rows 0 and 1 is a one-character string.
            strLetter[0][i] = String.valueOf(Character.toChars(Integer.parseInt(vowels[i], 16)));
        }
        for (int i = 0; i < dotted.length; i++) {
            // Fills all 36 columns of row 1, since dotted and the grid have the same width.
            strLetter[1][i] = String.valueOf(Character.toChars(Integer.parseInt(dotted[i], 16)));
        }
        // Row i + 2 holds symbol[i] after every consonant. For example, strLetter[2][0] is
        // dotted[0] then symbol[0], and strLetter[16][35] is dotted[35] then symbol[14].
        for (int i = 0; i < symbol.length; i++) {
            // The sign is parsed before the inner loop, so the first column starts from the bare
            // sign.
            letter = String.valueOf(Character.toChars(Integer.parseInt(symbol[i], 16)));
            for (int j = 0; j < dotted.length; j++) {
                // Prepending puts the consonant first and the sign second, which gives each cell a
                // length of two chars.
                letter = String.valueOf(Character.toChars(Integer.parseInt(dotted[j], 16))) + letter;
                strLetter[i + 2][j] = letter;
                // letter must be reset to the bare sign on each pass. Without the reset, the next
                // column would prepend another consonant to the previous string, and the cells
                // would get longer and longer runs of consonants before the sign.
                letter = String.valueOf(Character.toChars(Integer.parseInt(symbol[i], 16)));
            }
        }
    }
}

/*
 * Draws an animated screen for choosing between three year labels: a background that fades out and
 * back in, twelve gray routes with a small dot bitmap sliding along each one, and three icons
 * (left, middle, right) that each carry a text label. init builds every bitmap, path and matrix
 * once, and onDraw redraws continuously through invalidate. Touch events set flags that onDraw
 * reads: after a press and release on a side icon, that icon and the middle one trade places along
 * a quadratic Bezier curve over eleven frames. Then their labels are swapped and the new middle
 * label is written to Const.yearString. The labels, flags and animation progress are static, so
 * every instance shares them.
 */
package lanvetro.com.CTJ.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import lanvetro.com.CTJ.R;
import lanvetro.com.CTJ.model.utilities.Const;
import lanvetro.com.CTJ.model.utilities.Utility;

import java.io.InputStream;

public class DrawViewArray extends SurfaceView {

    private long moviestart;
    private float pathLength;
    // Variables
    private Bitmap bmp, bmpMid, bmpRight, bmpLeft, bmBackground, bmp_leftYear;
    private Canvas c;

    private Paint paintLText, paintMText, paintRText;

    private Movie movie;
    private long mStart;
    private InputStream is;

    private int bm_offsetX;
    private int bm_offsetY;

    private PathMeasure pathMeasure;

    private float step;
    private float[] pos;
    private float[] tan;
    private float distance;

    private int stepW;
    private float[] posW;
    private float[] tanW;
    private int distanceW;
    private Paint paint;
    private Path path;
    private Matrix matrix;
    private Matrix matrixLeft;
    private CornerPathEffect cornerPathEffect;

    /**
     * Progress of a swap in percent: currentPercent rises from 0 and currentPercentRight falls
     * from 100 by the same step, so the two icons cross the curve in opposite directions.
     */
    private static int currentPercent = 0;
    private static int currentPercentRight = 100;
    /**
     * A Down flag records a press inside a side icon's area, and an Up flag means that side's swap
     * animation is running; onDraw clears both when the swap ends.
     */
    private static boolean flagRightDown = false, flagLeftDown = false;
    private static boolean flagRightUp = false, flagLeftUp = false;
    private static String midText, leftText, rightText, tempText;
    /**
     * Label anchors given as percentages of the width and height, not pixels; onDraw turns them
     * into pixels through Const.getWidthPercentage and Const.getHeightPercentage.
     */
    private static int xl, yl;
    private static int xm, ym;
    private static int xr, yr;
    private Activity context;
    private MainActivity mainActivity;
    private Rect bounds;


    /**
     * init() reads the context field, so every constructor sets it before the call.
     */
    public DrawViewArray(Activity context) {
        super(context);
        this.context = context;
        init();
    }

    public DrawViewArray(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (Activity) context;
        init();
    }

    public DrawViewArray(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = (Activity) context;
        init();
    }

    @TargetApi(21)
    public DrawViewArray(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = (Activity) context;
        init();
    }

    /**
     * Carries the fading alpha used to draw the background; onDraw changes it after the background
     * is drawn, so each new alpha shows on the next frame.
     */
    private Paint alphaPaint = new Paint();


    /**
     * Start, control and end points of the two swap curves; the unsuffixed set joins the left
     * resting spot (36%,86%) to the middle spot (45%,80%), and the R set joins (45%,86%) to the
     * right resting spot (56%,80%).
     */
    private Point c1, e, c1R, eR;
    private Point s;
    private Point sR;

    /**
     * Parallel arrays of twelve entries: index i holds the paint, path, dot bitmap, centre
     * offsets, measure, length, travelled distance and matrix for one route.
     */
    private Paint[] paintArr = new Paint[12];
    private Path[] pathArr = new Path[12];
    private Bitmap[] bmArr = new Bitmap[12];
    private int[] bm_offsetXArr = new int[12];
    private int[] bm_offsetYArr = new int[12];
    private PathMeasure[] pathMeasureArr = new PathMeasure[12];
    private float[] pathLengthArr = new float[12];

    private float[] distanceArr = new float[12];
    private float[] distanceArrRev = new float[12];
    private Matrix[] matrixArr = new Matrix[12];

    /**
     * Holds one drawable id per route; bmArr[j] is decoded from dotsArray[j], so the order here
     * decides which dot moves along which path.
     */
    int[] dotsArray = new int[12];

    @SuppressLint("ResourceType")
    private void init() {
        // Called first, before any of the Const size helpers below are used.
        Utility.initilazeConstants(context);
        mainActivity = new MainActivity();
        midText = Const.eighteen_yearString;
        leftText = Const.seventeen_yearString;
        rightText = Const.ninenteen_yearString;
        is = context.getResources().openRawResource(R.drawable.tahfeez_final);
        movie = Movie.decodeStream(is);

        bmBackground = BitmapFactory.decodeResource(getResources(), R.drawable.background_low);


        bmp_leftYear = BitmapFactory.decodeResource(getResources(), R.drawable.year_icon_lr);
        bmp_leftYear = Bitmap.createScaledBitmap(bmp_leftYear, Const.getWidthPercentage(8), Const.getHeightPercentage(15), false);

        // Every position is a percentage of the view converted by Const, so the layout scales with
        // the screen; the control point c1 pulls the curve slightly off the straight line from s
        // to e.
        s = new Point(Const.getWidthPercentage(36), Const.getHeightPercentage(86));
        c1 = new Point(Const.getWidthPercentage(41), Const.getHeightPercentage(83));
        e = new Point(Const.getWidthPercentage(45), Const.getHeightPercentage(80));

        eR = new Point(Const.getWidthPercentage(56), Const.getHeightPercentage(80));
        c1R = new Point(Const.getWidthPercentage(51), Const.getHeightPercentage(83));
        sR = new Point(Const.getWidthPercentage(45), Const.getHeightPercentage(86));

        matrixLeft = new Matrix();

        matrixLeft.setTranslate(Const.getWidthPercentage(36), Const.getHeightPercentage(86));

        dotsArray = new int[]{
                R.drawable.january_dot, R.drawable.february_dot, R.drawable.march_dot, R.drawable.april_dot,
                R.drawable.may_dot, R.drawable.june_dot, R.drawable.july_dot, R.drawable.august_dot, R.drawable.september_dot,
                R.drawable.october_dot, R.drawable.november_dot, R.drawable.december_dot
        };
        // Bar drawn behind the three icons, 34% wide and 14% high, placed at 33% of the width and
        // 86% of the height by matrix.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.year_icon_bg);
        bmp = Bitmap.createScaledBitmap(bmp, Const.getWidthPercentage(34), Const.getHeightPercentage(14), false);

        matrix = new Matrix();
        matrix.setTranslate(Const.getWidthPercentage(33), Const.getHeightPercentage(86));

        bmpMid = BitmapFactory.decodeResource(getResources(), R.drawable.select_year_icon);
        // The middle icon is scaled by the width percentage in both directions, so it stays square
        // whatever the aspect ratio.
        bmpMid = Bitmap.createScaledBitmap(bmpMid, Const.getWidthPercentage(10), Const.getWidthPercentage(10), false);

        matrixM = new Matrix();
        matrixM.setTranslate(Const.getWidthPercentage(45), Const.getHeightPercentage(80));
        // Each label starts at a fixed offset from its icon: the middle icon sits at (45,80) and
        // its label at (50,90), which gives +5 and +10; the side icons at (36,86) and (56,86) get
        // labels at (40,94) and (60,94), which gives +4 and +8.
        xm = 50;
        ym = 90;

        bmpLeft = BitmapFactory.decodeResource(getResources(), R.drawable.year_icon_lr);
        bmpLeft = Bitmap.createScaledBitmap(bmpLeft, Const.getWidthPercentage(8), Const.getWidthPercentage(8), false);

        matrixL = new Matrix();
        matrixL.setTranslate(Const.getWidthPercentage(36), Const.getHeightPercentage(86));
        xl = 40;
        yl = 94;

        bmpRight = BitmapFactory.decodeResource(getResources(), R.drawable.year_icon_lr);
        bmpRight = Bitmap.createScaledBitmap(bmpRight, Const.getWidthPercentage(8), Const.getWidthPercentage(8), false);

        matrixR = new Matrix();
        matrixR.setTranslate(Const.getWidthPercentage(56), Const.getHeightPercentage(86));
        xr = 60;
        yr = 94;


        paintMText = new Paint();
        paintRText = new Paint();
        paintLText = new Paint();

        // The paths must exist before drawPathAnim runs, because the PathMeasure objects built
        // there read each path's length when they are created.
        intiPathList();
        drawPathAnim();
    }

    /**
     * Sets the paint to black, bold and centred text of the given size and measures the text into
     * bounds; it returns the same Paint it receives, so the callers keep their own objects.
     */
    private Paint writeOnBitmap(Bitmap bm, Paint paintText, int textSize, String text) {

        paintText.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paintText.setTextSize(textSize);
        // With centre alignment, the x passed to drawText is the middle of the label rather than
        // its left edge.
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setFakeBoldText(true);
        paintText.setColor(Color.BLACK);
        bounds = new Rect();
        paintText.getTextBounds(text, 0, text.length(), bounds);

        invalidate();
        return paintText;
    }


    /**
     * Gives each route a 3-pixel gray stroke paint, then prepares the moving dots.
     */
    private void drawPathAnim() {
        for (int j = 0; j < 12; j++) {

            paintArr[j] = new Paint();
            paintArr[j].setColor(Color.GRAY);
            paintArr[j].setStrokeWidth(3);
            paintArr[j].setStyle(Paint.Style.STROKE);

            // The corner effect rounds the right-angle turn of each path with a 50-pixel radius
            // when it is stroked.
            float radius = 50.0f;
            cornerPathEffect = new CornerPathEffect(radius);
            paintArr[j].setPathEffect(cornerPathEffect);

            // Create path animation
            moveObjectOnPath(pathArr[j]);
        }
    }

    //move object on path
    private void moveObjectOnPath(Path path) {

        // For each route, decodes its dot, scales it to a square 2% of the view height on a side
        // and measures the path, so onDraw can place the dot by the distance it has travelled.
        for (int j = 0; j < 12; j++) {


            bmArr[j] = BitmapFactory.decodeResource(getResources(), dotsArray[j]);
            bmArr[j] = Bitmap.createScaledBitmap(bmArr[j], Const.getHeightPercentage(2), Const.getHeightPercentage(2), false);

            // Define the Center of the Bitmap
            bm_offsetXArr[j] = Const.getHeightPercentage(2) / 2;
            // Half the dot's size, used to centre the bitmap on the path point and as its pivot
            // when rotated.
            bm_offsetYArr[j] = Const.getHeightPercentage(2) / 2;

            // Define the PathMeasure
            pathMeasureArr[j] = new PathMeasure(pathArr[j], false);

            // Define the length of the path
            pathLengthArr[j] = pathMeasureArr[j].getLength();

            // Define the speed of the animation
            step = 3f;

            // Define the start distance for the animation
            distanceArr[j] = 0;
            distanceArrRev[j] = pathLengthArr[j];
            // Define the arrays to hold the position and orientation information
            pos = new float[2];
            tan = new float[2];

            // Define a new Matrix to be used for translation during the animation
            matrixArr[j] = new Matrix();
        }

    }

    //initializing the paths from where the dots need to move
    private void intiPathList() {


        // All twelve routes begin near 84% of the height, rise vertically and, except route 0,
        // turn left or right; for example, route 1 goes up to 35% at x=49% and then left to x=39%.
        pathArr[0] = new Path();
        pathArr[0].moveTo(Const.getWidthPercentage(50), Const.getHeightPercentage(84));
        pathArr[0].lineTo(Const.getWidthPercentage(50), Const.getHeightPercentage(18));

        pathArr[1] = new Path();
        pathArr[1].moveTo(Const.getWidthPercentage(49), Const.getHeightPercentage(84));
        pathArr[1].lineTo(Const.getWidthPercentage(49), Const.getHeightPercentage(35));
        pathArr[1].lineTo(Const.getWidthPercentage(39), Const.getHeightPercentage(35));

        pathArr[2] = new Path();
        pathArr[2].moveTo(Const.getWidthPercentage(50), Const.getHeightPercentage(84));
        pathArr[2].lineTo(Const.getWidthPercentage(50), Const.getHeightPercentage(29));
        pathArr[2].lineTo(Const.getWidthPercentage(64), Const.getHeightPercentage(29));

        pathArr[3] = new Path();
        pathArr[3].moveTo(Const.getWidthPercentage(49), Const.getHeightPercentage(84));
        pathArr[3].lineTo(Const.getWidthPercentage(49), Const.getHeightPercentage(44));
        pathArr[3].lineTo(Const.getWidthPercentage(21), Const.getHeightPercentage(44));

        pathArr[4] = new Path();
        pathArr[4].moveTo(Const.getWidthPercentage(51), Const.getHeightPercentage(84));
        pathArr[4].lineTo(Const.getWidthPercentage(51), Const.getHeightPercentage(40));
        pathArr[4].lineTo(Const.getWidthPercentage(80), Const.getHeightPercentage(40));

        pathArr[5] = new Path();
        pathArr[5].moveTo(Const.getWidthPercentage(48), Const.getHeightPercentage(84));
        pathArr[5].lineTo(Const.getWidthPercentage(48), Const.getHeightPercentage(55));
        pathArr[5].lineTo(Const.getWidthPercentage(40), Const.getHeightPercentage(55));

        pathArr[6] = new Path();
        pathArr[6].moveTo(Const.getWidthPercentage(51), Const.getHeightPercentage(84));
        pathArr[6].lineTo(Const.getWidthPercentage(51), Const.getHeightPercentage(48));
        pathArr[6].lineTo(Const.getWidthPercentage(59), Const.getHeightPercentage(48));

        pathArr[7] = new Path();
        pathArr[7].moveTo(Const.getWidthPercentage(48), Const.getHeightPercentage(84));
        pathArr[7].lineTo(Const.getWidthPercentage(48), Const.getHeightPercentage(62));
        pathArr[7].lineTo(Const.getWidthPercentage(19), Const.getHeightPercentage(62));

        pathArr[8] = new Path();
        pathArr[8].moveTo(Const.getWidthPercentage(52), Const.getHeightPercentage(84));
        pathArr[8].lineTo(Const.getWidthPercentage(52), Const.getHeightPercentage(58));
        pathArr[8].lineTo(Const.getWidthPercentage(68), Const.getHeightPercentage(58));

        pathArr[9] = new Path();
        pathArr[9].moveTo(Const.getWidthPercentage(48), Const.getHeightPercentage(84));
        pathArr[9].lineTo(Const.getWidthPercentage(48), Const.getHeightPercentage(74));
        pathArr[9].lineTo(Const.getWidthPercentage(33), Const.getHeightPercentage(74));

        pathArr[10] = new Path();
        pathArr[10].moveTo(Const.getWidthPercentage(52), Const.getHeightPercentage(84));
        pathArr[10].lineTo(Const.getWidthPercentage(52), Const.getHeightPercentage(69));
        pathArr[10].lineTo(Const.getWidthPercentage(80), Const.getHeightPercentage(69));

        pathArr[11] = new Path();
        pathArr[11].moveTo(Const.getWidthPercentage(52), Const.getHeightPercentage(84));
        pathArr[11].lineTo(Const.getWidthPercentage(52), Const.getHeightPercentage(82));
        pathArr[11].lineTo(Const.getWidthPercentage(66), Const.getHeightPercentage(82));


    }


    /**
     * Each frame draws the fading background, the bar, the routes and dots, the icons and their
     * labels, and then advances any running swap.
     */
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onDraw(Canvas canvas) {


        Rect dest = new Rect(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(bmBackground, null, dest, alphaPaint);

        // Fade in two phases: while Const.currentAlpha is above 100 it drops by ALPHA_STEP each
        // frame and reverseAlpha is held at 101; after that reverseAlpha rises by ALPHA_STEP until
        // it passes 255, and from then on the alpha stays at 255 and no further delayed redraw is
        // posted.
        if (Const.currentAlpha > 100) {
            alphaPaint.setAlpha(Const.currentAlpha);
            Const.currentAlpha -= Const.ALPHA_STEP;
            Const.reverseAlpha = 101;
            postInvalidateDelayed(Const.FADE_STEP, 0, 0, getWidth(), getHeight());
        } else if (Const.reverseAlpha <= 255) {
            alphaPaint.setAlpha(Const.reverseAlpha);
            Const.reverseAlpha += Const.ALPHA_STEP;

            postInvalidateDelayed(Const.FADE_STEP, 0, 0, getWidth(), getHeight());
        } else {
            alphaPaint.setAlpha(255);
        }

        canvas.drawBitmap(bmp, matrix, null);

        for (int i = 0; i < 12; i++) {
            // Draw the path
            canvas.drawPath(pathArr[i], paintArr[i]);
        }
        for (int i = 0; i < 12; i++) {


            // A dot moves 3 pixels per frame; when its distance reaches the path length it goes
            // back to 0 and is not drawn in that frame, so the dots loop forever.
            if (distanceArr[i] < pathLengthArr[i]) {
                // Get the position and orientation of the bitmap at the current distance
                pathMeasureArr[i].getPosTan(distanceArr[i], pos, tan);

                // Rotate the bitmap to the direction of the path

                // Reset the matrix
                matrixArr[i].reset();

                // Converts the tangent into degrees; on a vertical segment going up, tan is
                // (0,-1), so the angle is -90.
                float angle = (float) (Math.atan2(tan[1], tan[0]) * 180.0 / Math.PI);

                // Rotating about the bitmap's centre and then moving it by pos minus that offset
                // puts the centre of the dot exactly on the path point.
                matrixArr[i].postRotate(angle, bm_offsetXArr[i], bm_offsetYArr[i]);
                matrixArr[i].postTranslate(pos[0] - bm_offsetXArr[i], pos[1] - bm_offsetYArr[i]);


                canvas.drawBitmap(bmArr[i], matrixArr[i], null);

                distanceArr[i] += step;
            } else {

                distanceArr[i] = 0;
            }


            invalidate();
        }


        canvas.drawBitmap(bmpLeft, matrixL, null);
        canvas.drawBitmap(bmpRight, matrixR, null);
        canvas.drawBitmap(bmpMid, matrixM, null);

        // Settings are applied before drawText, so a label size chosen here only takes effect when
        // its label is drawn.
        paintLText = writeOnBitmap(bmpLeft, paintLText, Const.getHeightPercentage(3), leftText);
        paintMText = writeOnBitmap(bmpMid, paintMText, Const.getHeightPercentage(4), midText);
        paintRText = writeOnBitmap(bmpRight, paintRText, Const.getHeightPercentage(3), rightText);

        canvas.drawText(leftText, (Const.getWidthPercentage(xl)), (Const.getHeightPercentage(yl)), paintLText);
        canvas.drawText(midText, (Const.getWidthPercentage(xm)), (Const.getHeightPercentage(ym)), paintMText);
        canvas.drawText(rightText, (Const.getWidthPercentage(xr)), (Const.getHeightPercentage(yr)), paintRText);

        // With a step of 10, a swap takes eleven frames (t = 0.0, 0.1 … 1.0), because the test
        // below still allows 100.
        int percentMovedPerFrame = 10;

        if (flagLeftUp) {
            if (currentPercent <= 100) {


                // Left swap: the left icon moves from s to e (rest to middle) while the middle
                // icon, driven by the falling percent, moves from e back to s.
                pos_point = CalculateBezierPoint((double) currentPercent / 100, s, c1, e);
                currentPercent += percentMovedPerFrame;

                pos_pointR = CalculateBezierPoint((double) currentPercentRight / 100, s, c1, e);
                currentPercentRight -= percentMovedPerFrame;

                matrixL.setTranslate(pos_point.x, pos_point.y);
                matrixM.setTranslate(pos_pointR.x, pos_pointR.y);

                // The anchors are percentages, so the icons' pixel positions are turned back into
                // percent; each label keeps its resting offset from the icon it travels with.
                xl = pos_point.x * 100 / Const.getWidthPercentage(100) + 4;
                yl = pos_point.y * 100 / Const.getHeightPercentage(100) + 8;
                xm = pos_pointR.x * 100 / Const.getWidthPercentage(100) + 5;
                ym = pos_pointR.y * 100 / Const.getHeightPercentage(100) + 10;

            } else {
                // At 110 percent the swap ends: the flags and counters are reset, the icons jump
                // back to their resting matrices, and the labels trade texts instead, so the moved
                // label now sits in the other icon's place.
                flagLeftUp = false;
                flagLeftDown = false;
                currentPercent = 0;
                currentPercentRight = 100;

                matrixL.setTranslate(Const.getWidthPercentage(36), Const.getHeightPercentage(86));
                matrixM.setTranslate(Const.getWidthPercentage(45), Const.getHeightPercentage(80));


                tempText = midText;
                midText = leftText;
                leftText = tempText;
                Const.yearString = midText;

                xl = 40;
                yl = 94;
                xm = 50;
                ym = 90;
            }
        }
        if (flagRightUp) {
            if (currentPercent <= 100) {

                // Both points follow the sR to eR curve in opposite directions.
                pos_point = CalculateBezierPoint((double) currentPercent / 100, sR, c1R, eR);
                currentPercent += percentMovedPerFrame;

                pos_pointR = CalculateBezierPoint((double) currentPercentRight / 100, sR, c1R, eR);
                currentPercentRight -= percentMovedPerFrame;

                // The x and y of the two points are mixed on purpose: the right icon gets x
                // falling from 56% to 45% and y rising from 86% to 80%, so it travels from its
                // rest (56,86) to the middle (45,80), while the middle icon makes the reverse
                // trip.
                matrixR.setTranslate(pos_pointR.x, pos_point.y);
                matrixM.setTranslate(pos_point.x, pos_pointR.y);

                // Same percent conversion as the left swap: for example, a pixel x at 45% of the
                // width gives 45, plus the +5 middle offset, so 50.
                xm = pos_point.x * 100 / Const.getWidthPercentage(100) + 5;
                ym = pos_pointR.y * 100 / Const.getHeightPercentage(100) + 10;
                xr = pos_pointR.x * 100 / Const.getWidthPercentage(100) + 4;
                yr = pos_point.y * 100 / Const.getHeightPercentage(100) + 8;

            } else {
                flagRightUp = false;
                flagRightDown = false;
                currentPercent = 0;
                currentPercentRight = 100;
                matrixR.setTranslate(Const.getWidthPercentage(56), Const.getHeightPercentage(86));
                matrixM.setTranslate(Const.getWidthPercentage(45), Const.getHeightPercentage(80));


                // Only the middle and right labels trade here; the left label is untouched.
                tempText = midText;
                midText = rightText;
                rightText = tempText;
                Const.yearString = midText;

                xr = 60;
                yr = 94;
                xm = 50;
                ym = 90;

            }
        }
        // Requesting another frame every time keeps the dots, the fade and any swap moving without
        // a timer.
        invalidate();


    }

    /**
     * Scratch points that hold the latest Bezier results between the computation and the matrix
     * updates.
     */
    private Point pos_point = new Point();
    private Point pos_pointR = new Point();
    private Matrix matrixL, matrixR, matrixM;

    // Quadratic Bezier point at t between s and e with control point c1
    private Point CalculateBezierPoint(double t, Point s, Point c1, Point e) {
        // Standard quadratic weights (1-t)², 2t(1-t) and t²; at t=0.5 the result is 0.25·s +
        // 0.5·c1 + 0.25·e, cut down to whole pixels by the int cast.
        Point p = new Point();
        p.x = (int) (((1 - t) * (1 - t) * s.x) + ((1 - t) * 2 * t * c1.x) + (t * t * e.x));
        p.y = (int) (((1 - t) * (1 - t) * s.y) + ((1 - t) * 2 * t * c1.y) + (t * t * e.y));

        return p;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Lowers Const.currentAlpha by ALPHA_STEP while it is above 20, otherwise passes control to
     * reversePulseAnimation, which raises it while it is 255 or less and passes back otherwise.
     */
    private void pulseAnimation() {
        if (Const.currentAlpha > 20) {
            alphaPaint.setAlpha(Const.currentAlpha);
            Const.currentAlpha -= Const.ALPHA_STEP;
        } else {

            reversePulseAnimation();
        }
    }

    private void reversePulseAnimation() {
        if (Const.currentAlpha <= 255) {
            alphaPaint.setAlpha(Const.currentAlpha);
            Const.currentAlpha += Const.ALPHA_STEP;
        } else {

            pulseAnimation();
        }
    }


    /**
     * Records the time of every touch in Const.current_time and always returns true, so this view
     * receives the rest of each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        System.out.println("asfaf");
        float x = event.getX();
        float y = event.getY();
        Const.current_time = System.currentTimeMillis();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println(x + 32 + y);

                // Hit areas: the left icon spans 36–44% of the width and the right icon 56–65%,
                // both from 86% to 101% of the height.
                if (x >= Const.getWidthPercentage(36) && y >= Const.getHeightPercentage(86) && x <= Const.getWidthPercentage(44) && y <= Const.getHeightPercentage(101)) {
                    flagLeftDown = true;
                }
                if (x >= Const.getWidthPercentage(56) && y >= Const.getHeightPercentage(86) && x <= Const.getWidthPercentage(65) && y <= Const.getHeightPercentage(101)) {
                    flagRightDown = true;
                }

                break;
            case MotionEvent.ACTION_UP:
                System.out.println(x + 32 + y);
                // A swap starts only if the release lands in the same area as an earlier press,
                // and only while the other side's swap is not running, so the two never animate at
                // once.
                if (x >= Const.getWidthPercentage(36) && y >= Const.getHeightPercentage(86) && x <= Const.getWidthPercentage(44) && y <= Const.getHeightPercentage(101)) {
                    if (flagLeftDown && !flagRightUp)
                        flagLeftUp = true;
                }
                if (x >= Const.getWidthPercentage(56) && y >= Const.getHeightPercentage(86) && x <= Const.getWidthPercentage(65) && y <= Const.getHeightPercentage(101)) {
                    if (flagRightDown && !flagLeftUp)
                        flagRightUp = true;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_MOVE:
                System.out.println(x + 32 + y);
        }
        return true;
    }

    /**
     * Puts the three labels back to their default order and makes the default middle label the
     * selected year again.
     */
    public void setYearWheel() {

        leftText = Const.seventeen_yearString;
        midText = Const.eighteen_yearString;
        rightText = Const.ninenteen_yearString;

        Const.yearString =midText;
    }
}

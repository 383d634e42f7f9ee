/*
 * Turns touch input into pan, pinch, quick-scale and double-tap zoom of one view by setting its
 * translation, scale and pivot. Drags set translation to startTranslation minus the summed
 * scrollOffset, pinches to startTranslation plus the focus drift, and flings to startTranslation
 * minus the Scroller position on each posted frame. Each path then calls clampTranslation, which
 * moves any translation outside getTranslatedRect into the adapter's scroll relative to
 * startScroll. It returns the part the adapter did not take, and that remainder drives the edge
 * callbacks. gestureState keeps the last gesture so that flings and double taps can be refused
 * after a zoom.
 */
package jp.velvaro.mdbooks.viewer.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;

import androidx.core.view.ScaleGestureDetectorCompat;

/**
 * MotionEvent をパン/ズームに翻訳するヘルパクラス。
 * <p/>
 * ジェスチャイベント ({@link View#onTouchEvent(MotionEvent)}) を検出器で処理し、対象ビューのパン、ズーム動作を実行する。
 * 各動作を実行した後どのような状態になったかを、{@link OnZoomScrollListener} を介して通知する。
 *
 */
class ZoomScrollHelper {

    /**
     * {@link ZoomScrollHelper} からの通知を受け取るリスナ。
     */
    public interface OnZoomScrollListener {

        /**
         * パン/ズーム動作を実行した時に呼び出される。
         * <p/>
         * パン/ズームともに、実際には{@link ScrollAdapter} がその範囲を制限するので、どこをどれだけ実行できたのかが外部からはわからない。
         * 動作を実行した結果の表示情報は、{@link ZoomScrollHelper#getViewRect()} や {@link ZoomScrollHelper#getTranslatedRect()}
         * を介して取得する。
         */
        void onTransformChanged();

        /**
         * 慣性スクロールが移動できる範囲の端に達した時に呼び出される。
         *
         * @param direction 端に達した方向 (0, 2=横方向、1, 3=縦方向)
         * @param velocity  その方向の速度
         */
        void onEdgeOverscroll(int direction, float velocity);

        /**
         * スクロールが移動できる範囲の端に達した時に、その途中経過を通知する。
         *
         * @param ratio     スクロール量のビューサイズに対する割合
         * @param position  スクロール方向と直交する軸上でのタッチ位置の割合
         * @param direction スクロールした方向 (0, 2=横方向、1, 3=縦方向)
         */
        void onScrollProgress(float ratio, float position, int direction);


        void onGestureEnd();

    }

    /**
     * GESTURE_START is 0 and every other state is a distinct single bit. This lets onDown OR
     * GESTURE_RUN_ONCE onto the current state, while onScroll, onScale and onFling overwrite the
     * whole value.
     */
    private static final int GESTURE_START = 0;
    private static final int GESTURE_ZOOM_TWO_FINGER = 1 << 1;
    private static final int GESTURE_ZOOM_ONE_FINGER = 1 << 2;
    private static final int GESTURE_DOUBLE_TAP_ZOOM = 1 << 3;

    private static final int GESTURE_SCROLL = 1;
    private static final int GESTURE_FLING = 1 << 4;
    /** 実行中の慣性スクロールを中断した。 */
    private static final int GESTURE_RUN_ONCE = 1 << 5;

    public final View view;
    public final ScrollAdapter scrollAdapter;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Produces fling positions that start at 0,0, which flingRunnable subtracts from
     * startTranslation; the fling bounds are left open, so all limiting happens in
     * clampTranslation.
     */
    public final Scroller scroller;

    public final OnZoomScrollListener listener;

    /** 最新のタッチイベント。ポインタ数の判定に使う。 */
    public MotionEvent currentEvent;

    /**
     * ジェスチャ開始時の変換状態情報。
     */
    public final PointF startTranslation = new PointF();
    /**
     * Adapter scroll at the start of the current gesture. clampTranslation adds the overflow to
     * this base, so it must be refreshed together with startTranslation.
     */
    public final Point startScroll = new Point();
    /**
     * Scale and finger span at pinch start; onScale multiplies initialScale by the current span
     * divided by initialSpan.
     */
    public float initialScale;
    public float initialSpan;
    /**
     * Pinch focus at scale begin, in screen coordinates; onScale shifts translation by how far the
     * focus has drifted from it.
     */
    public final PointF focusPoint = new PointF();
    /**
     * Scroll distance summed since the last anchor; onScroll sets translation to startTranslation
     * minus this sum.
     */
    public final PointF scrollOffset = new PointF();

    /** 表示範囲確認用マトリクス。 */
    public final Matrix inverseMatrix = new Matrix();
    /** 表示範囲確認用の矩形(使い回し)。 */
    public final RectF viewRect = new RectF();
    /** 表示範囲確認用の汎用バッファ(使い回し)。 */
    public final float pointBuffer[] = new float[2];

    /** 注視点の再設定を行う。 */
    public boolean resetAnchor;
    /** 最近のジェスチャ状況。 */
    public int gestureState;
    /** 最低縮率。 */
    public float minScale = 1;
    /** 最大伸率。 */
    public float maxScale = 5;
    /** ダブルタップ時の伸率。 */
    public float doubleTapScale = 2;

    /** 移動できる横方向の端に達しているか */
    public boolean horizontalEdgeHit;
    /** 移動できる縦方向の端に達しているか */
    public boolean verticalEdgeHit;

    /** 慣性運動の開始時の速度の配分。0.0 なら完全に縦スクロール、1.0 なら完全に横スクロール。 */
    public float flingProgress;

    public ZoomScrollHelper(final ViewScrollAdapter scrollAdapter, final OnZoomScrollListener listener) {
        this.scrollAdapter = scrollAdapter;
        this.listener = listener;
        view = scrollAdapter.getView();
        scroller = new Scroller(view.getContext(), null, true);

        gestureDetector = createGestureDetector();
        gestureDetector.setOnDoubleTapListener(createDoubleTapListener());
        scaleDetector = createScaleDetector();
        // Quick scale lets a double tap followed by a drag zoom with one finger. onScale records
        // that as GESTURE_ZOOM_ONE_FINGER, and the double-tap listener checks for it.
        ScaleGestureDetectorCompat.setQuickScaleEnabled(scaleDetector, true);
    }

    @SuppressWarnings("SpellCheckingInspection")
    private GestureDetector createGestureDetector() {
        return new GestureDetector(view.getContext(), new GestureDetector.OnGestureListener() {

            private final ZoomScrollHelper helper = ZoomScrollHelper.this;
            private final View view = helper.view;
            private final ScrollAdapter scrollAdapter = helper.scrollAdapter;
            private final OnZoomScrollListener listener = helper.listener;

            @Override
            public final boolean onDown(final MotionEvent e) {
                // A touch during a fling stops it and adds GESTURE_RUN_ONCE. That makes onFling
                // refuse the next fling unless onScroll first overwrites the state.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    gestureState |= GESTURE_RUN_ONCE;
                }
                // Only a single-finger down sets the flag, and the OR keeps it set until a scroll
                // or fling clears it, so a later second finger does not undo it.
                resetAnchor |= e.getPointerCount() == 1;
                return false;
            }

            @Override
            public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
                // While a pinch is active the scale listener owns translation, so drag distances
                // are dropped instead of summed.
                if (scaleDetector.isInProgress()) return false;

                if (!scroller.isFinished()) scroller.abortAnimation();
                // After a fresh touch or the end of a pinch, the baseline moves to the current
                // translation and scroll, so the drag continues from where the view is now.
                if (resetAnchor) {
                    scrollOffset.set(0, 0);
                    startScroll();
                    resetAnchor = false;
                }

                // distanceX/Y are the movement since the previous scroll event and are positive
                // when the finger moves left or up. Subtracting the sum therefore makes the
                // content follow the finger.
                scrollOffset.offset(distanceX, distanceY);
                view.setTranslationX(startTranslation.x - scrollOffset.x);
                view.setTranslationY(startTranslation.y - scrollOffset.y);
                // A non-zero entry is the overflow the adapter did not take, in screen pixels,
                // which means this drag reached an edge on that axis.
                final float translation[] = clampTranslation();

                // 端に達した時のスクロール量を通知する。
                if (translation[0] != 0f) {
                    final RectF viewRect = helper.getTranslatedRect();
                    // Progress is reported only if the axis can move at all, either through room
                    // in the translation range or through the view's own scrolling.
                    final boolean hasScrollment = viewRect.width() > 0
                            || scrollAdapter.getView().canScrollHorizontally(1)
                            || scrollAdapter.getView().canScrollHorizontally(-1);

                    if (hasScrollment && !scaleDetector.isInProgress()) {
                        // A positive remainder maps to direction 2 and a negative one to 0. The
                        // ratio is this event's step over the view width, not the whole drag: 27
                        // px on a 1080 px view gives 0.025. The position is touch Y over the
                        // view's bottom.
                        final int direction = translation[0] > 0 ? 2 : 0;
                        listener.onScrollProgress(Math.abs(distanceX / view.getWidth()), e2.getY() / view.getBottom(), direction);
                    }
                }

                if (translation[1] != 0f) {
                    final RectF viewRect = helper.getTranslatedRect();
                    final boolean hasScrollment = viewRect.height() > 0
                            || scrollAdapter.getView().canScrollVertically(1)
                            || scrollAdapter.getView().canScrollVertically(-1);

                    if (hasScrollment && !scaleDetector.isInProgress()) {
                        // The vertical case works the same way: a positive remainder gives 3 and a
                        // negative one 1, with touch X over the view's right edge as the position.
                        final int direction = translation[1] > 0 ? 3 : 1;
                        listener.onScrollProgress(Math.abs(distanceY / view.getHeight()), e2.getX() / view.getRight(), direction);
                    }
                }

                // Plain assignment clears any GESTURE_RUN_ONCE or zoom bits, so the next fling is
                // allowed.
                gestureState = GESTURE_SCROLL;
                listener.onTransformChanged();
                return true;
            }

            @Override
            public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
                // A fling starts only from GESTURE_START or GESTURE_SCROLL. A zoom, double-tap zoom
                // or an interrupted fling in the current state blocks it.
                if (gestureState != GESTURE_START && gestureState != GESTURE_SCROLL) return true;
                gestureState = GESTURE_START;

                // The fling starts from the current translation and scroll, because flingRunnable
                // and clampTranslation measure from these baselines.
                startScroll();
                resetAnchor = false;

                // Velocities are negated because the Scroller position is subtracted from
                // startTranslation. A finger flung right at 800 px/s gives -800, the Scroller
                // moves negative, and translation grows.
                final int intVelocityX = Math.round(-velocityX);
                final int intVelocityY = Math.round(-velocityY);

                // 境界チェック
                final boolean horizontalHit;
                if (intVelocityX != 0) {
                    final RectF viewRect = getTranslatedRect();
                    final float rectX = scrollAdapter.getView().getTranslationX();
                    // A positive velocity will lower translation, so this is true while
                    // translation is still above the range's left bound; for a negative velocity
                    // it is true while translation is below the right bound.
                    final boolean atEdge = intVelocityX > 0 ? rectX > viewRect.left : rectX < viewRect.right;

                    // Passing the velocity as the direction asks whether the view itself can still
                    // scroll that way.
                    horizontalHit = atEdge || view.canScrollHorizontally(intVelocityX);
                } else {
                    horizontalHit = false;
                }

                // True when the axis has no room at fling start or its velocity is zero; that
                // suppresses onEdgeOverscroll for this axis during this fling.
                horizontalEdgeHit = !horizontalHit;

                final boolean verticalHit;
                if (intVelocityY != 0) {
                    final RectF viewRect = getTranslatedRect();
                    final float rectY = scrollAdapter.getView().getTranslationY();
                    final boolean atEdge = intVelocityY > 0 ? rectY > viewRect.top : rectY < viewRect.bottom;

                    verticalHit = atEdge || scrollAdapter.getView().canScrollVertically(intVelocityY);
                } else {
                    verticalHit = false;
                }

                verticalEdgeHit = !verticalHit;

                // flingProgress の計算
                float totalVelocity = Math.abs(intVelocityX) + Math.abs(intVelocityY);
                // Example: velocities 300 and -100 give 300 / 400 = 0.75, so 75% of the Scroller's
                // speed is reported for horizontal edges and 25% for vertical ones.
                flingProgress = totalVelocity > 0 ? Math.abs(intVelocityX) / totalVelocity : 0;

                // fling タスクの開始
                scroller.fling(0, 0, intVelocityX, intVelocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                // Runs the first frame on the view's message queue; the runnable keeps reposting
                // itself.
                view.post(flingRunnable);
                gestureState = GESTURE_FLING;
                return true;
            }

            @Override
            public final void onShowPress(final MotionEvent e) {}

            @Override
            public final boolean onSingleTapUp(final MotionEvent e) {
                return false;
            }

            @Override
            public final void onLongPress(final MotionEvent e) {}
        });
    }

    @SuppressWarnings("SpellCheckingInspection")
    private GestureDetector.OnDoubleTapListener createDoubleTapListener() {
        return new GestureDetector.OnDoubleTapListener() {

            private final ZoomScrollHelper helper = ZoomScrollHelper.this;
            private final View view = helper.view;

            @Override
            public final boolean onSingleTapConfirmed(final MotionEvent e) {
                return false;
            }

            @Override
            public final boolean onDoubleTap(final MotionEvent e) {
                return true;
            }

            @Override
            public final boolean onDoubleTapEvent(final MotionEvent e) {
                // Acts only when the second tap lifts, and not when that tap became a one-finger
                // quick-scale drag, which the scale listener already handled.
                if (!(e.getAction() == MotionEvent.ACTION_UP)) return true;
                if ((gestureState & GESTURE_ZOOM_ONE_FINGER) != 0) return true;

                startScroll();
                resetAnchor = false;

                // 変更前の拡大率を保存。
                final float fromScaleX = view.getScaleX();

                // Any scale above 1 goes back to 1; otherwise, including exactly 1, the view zooms
                // to doubleTapScale.
                final float toScaleX = fromScaleX > 1.f ? 1.f : doubleTapScale;

                // ビューサイズの中心
                final float halfWidth = view.getWidth() / 2;
                // Integer division happens before the float conversion, so odd sizes round down: a
                // height of 1081 gives 540.
                final float halfHeight = view.getHeight() / 2;

                // 対象ポイントの取得
                final float x = e.getX();
                final float y = e.getY();
                // The tap is mapped into the view's untransformed coordinates and made the pivot,
                // and adjustPivot offsets translation so the view does not jump.
                pointBuffer[0] = x;
                pointBuffer[1] = y;
                view.getMatrix().invert(inverseMatrix);
                inverseMatrix.mapPoints(pointBuffer);
                adjustPivot(pointBuffer[0], pointBuffer[1]);

                // 注視点の再設定
                float toTranslationX = view.getTranslationX() + halfWidth - e.getX();
                // Target translation on each axis is the current translation plus half the view
                // size minus the tap position, which shifts the tapped point toward the middle of
                // the view.
                float toTranslationY = view.getTranslationY() + halfHeight - e.getY();
                // 現在の値を保存し、仮の座標を設定
                final float tempTranslationX = view.getTranslationX();
                final float tempTranslationY = view.getTranslationY();
                final int tempScrollX = view.getScrollX();
                final int tempScrollY = view.getScrollY();
                // The target is applied for real so that clampTranslation, using the baseline set
                // by startScroll() above, can fit it into the range and the adapter. The resulting
                // values are captured and everything is then restored, so the animation starts
                // from the current look.
                view.setTranslationX(toTranslationX);
                view.setTranslationY(toTranslationY);
                view.setScaleX(toScaleX);
                view.setScaleY(toScaleX);
                // Clamp をあてる
                clampTranslation();

                final PropertyValuesHolder[] propertyHolder = new PropertyValuesHolder[6];
                // These holders take the adapter's scroll after the clamp, so they hold end values
                // for the animation.
                final PropertyValuesHolder fromScrollX = PropertyValuesHolder.ofInt("scrollX", view.getScrollX());
                final PropertyValuesHolder fromScrollY = PropertyValuesHolder.ofInt("scrollY", view.getScrollY());
                // クランプ後の移動量を取得
                toTranslationX = view.getTranslationX();
                toTranslationY = view.getTranslationY();

                // 元に戻す
                view.setScrollX(tempScrollX);
                view.setScrollY(tempScrollY);
                view.setScaleX(fromScaleX);
                view.setScaleY(fromScaleX);
                view.setTranslationX(tempTranslationX);
                view.setTranslationY(tempTranslationY);

                // ここからが実際のスクロールの発行
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", toScaleX);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", toScaleX);
                PropertyValuesHolder transitionX = PropertyValuesHolder.ofFloat("translationX", toTranslationX);
                PropertyValuesHolder transitionY = PropertyValuesHolder.ofFloat("translationY", toTranslationY);

                propertyHolder[0] = scaleX;
                propertyHolder[1] = scaleY;
                propertyHolder[2] = transitionX;
                propertyHolder[3] = transitionY;
                propertyHolder[4] = fromScrollX;
                propertyHolder[5] = fromScrollY;
                // Each holder has a single value, so ObjectAnimator animates each property from
                // its current value to the captured target over 250 ms.
                final ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, propertyHolder);
                animator.setDuration(250);
                animator.start();
                // Because this is neither START nor SCROLL, a fling is refused until a drag resets
                // the state.
                gestureState = GESTURE_DOUBLE_TAP_ZOOM;
                return true;
            }
        };
    }

    @SuppressWarnings("SpellCheckingInspection")
    private ScaleGestureDetector createScaleDetector() {
        return new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.OnScaleGestureListener() {

            private final ZoomScrollHelper helper = ZoomScrollHelper.this;
            private final View view = helper.view;
            private final OnZoomScrollListener listener = helper.listener;
            private final ScrollAdapter scrollAdapter = helper.scrollAdapter;

            @Override
            public final boolean onScale(final ScaleGestureDetector detector) {
                // Scale follows the span ratio, floored at 0.1 and then clamped to
                // minScale..maxScale. Starting at 1.5, spreading from 200 to 400 px gives 3.0,
                // while pinching to 10 px gives 0.15, which clamps to 1.
                final float scale = initialScale * Math.max(detector.getCurrentSpan() / initialSpan, 0.1f);
                final float clampedScale = Math.min(Math.max(scale, minScale), maxScale);

                view.setScaleX(clampedScale);
                view.setScaleY(clampedScale);

                // Translation follows the focus drift since onScaleBegin, so moving both fingers
                // pans while zooming; clampTranslation then pushes any excess into scroll.
                final float offsetX = detector.getFocusX() - focusPoint.x;
                final float offsetY = detector.getFocusY() - focusPoint.y;

                view.setTranslationX(startTranslation.x + offsetX);
                view.setTranslationY(startTranslation.y + offsetY);
                clampTranslation();
                // currentEvent must hold the event being processed, because its pointer count
                // tells a two-finger pinch from quick scale.
                gestureState = currentEvent.getPointerCount() > 1 ? GESTURE_ZOOM_TWO_FINGER : GESTURE_ZOOM_ONE_FINGER;
                listener.onTransformChanged();
                return true;
            }

            @Override
            public final boolean onScaleBegin(final ScaleGestureDetector detector) {
                // Stops any running fling so it does not move the view during the pinch.
                if (!scroller.isFinished()) scroller.abortAnimation();

                final float currentX = detector.getFocusX();
                final float currentY = detector.getFocusY();
                pointBuffer[0] = currentX;
                pointBuffer[1] = currentY;

                // The focus is converted to the view's untransformed coordinates and becomes the
                // pivot, so scaling grows around the fingers.
                view.getMatrix().invert(inverseMatrix);
                inverseMatrix.mapPoints(pointBuffer);
                adjustPivot(pointBuffer[0], pointBuffer[1]);

                // pivot の適用後の座標を再取得
                startTranslation.set(view.getTranslationX(), view.getTranslationY());
                startScroll.set(scrollAdapter.getScrollX(), scrollAdapter.getScrollY());

                initialScale = view.getScaleX();
                initialSpan = detector.getCurrentSpan();
                focusPoint.set(detector.getFocusX(), detector.getFocusY());
                gestureState = currentEvent.getPointerCount() > 1 ? GESTURE_ZOOM_TWO_FINGER : GESTURE_ZOOM_ONE_FINGER;
                listener.onTransformChanged();
                return true;
            }

            @Override
            public final void onScaleEnd(final ScaleGestureDetector detector) {
                // Forces the next drag to re-anchor, because translation and scroll changed under
                // the pinch and the old startTranslation and scrollOffset no longer match.
                resetAnchor = true;
                // The zoom state stays recorded, so a fling straight after the pinch is refused
                // until a drag sets GESTURE_SCROLL.
                gestureState = currentEvent.getPointerCount() > 1 ? GESTURE_ZOOM_TWO_FINGER : GESTURE_ZOOM_ONE_FINGER;
                listener.onTransformChanged();
            }
        });
    }

    /**
     * Changes the pivot without visibly moving the view by measuring the mapped centre before and
     * after and adding the difference to translation. Example: a 1000 px view at scale 2 with
     * pivot 500 maps to -500..1500 (centre 500). Pivot 0 maps it to 0..2000 (centre 1000), so
     * translationX drops by 500 and the view is back at -500..1500.
     */
    public void adjustPivot(final float pivotX, final float pivotY) {
        // 移動前に現在の座標を保存
        final RectF viewRect = getViewRect();
        // The centres are copied out because the next getViewRect call overwrites the same shared
        // rectangle.
        final float centerX = viewRect.centerX();
        final float centerY = viewRect.centerY();

        // pivot を適用して視点の中心位置を再取得し、移動量を translation に反映
        scrollAdapter.getView().setPivotX(pivotX);
        scrollAdapter.getView().setPivotY(pivotY);

        final RectF newViewRect = getViewRect();
        final float diffX = centerX - newViewRect.centerX();
        final float diffY = centerY - newViewRect.centerY();
        scrollAdapter.getView().setTranslationX(scrollAdapter.getView().getTranslationX() + diffX);
        scrollAdapter.getView().setTranslationY(scrollAdapter.getView().getTranslationY() + diffY);
    }

    /**
     * Records the current translation and adapter scroll as the baseline that onScroll,
     * flingRunnable and clampTranslation measure from.
     */
    private void startScroll() {
        startTranslation.set(view.getTranslationX(), view.getTranslationY());
        startScroll.set(scrollAdapter.getScrollX(), scrollAdapter.getScrollY());
    }

    /**
     * Pulls translation back inside getTranslatedRect and hands the excess, divided by scale, to
     * the adapter as scroll on top of startScroll. Example: right bound 500, scale 2, translation
     * 700 and startScroll.x 40 set translation to 500 and request scroll 40 + round(-200 / 2) =
     * -60. If the adapter ends at 0, the result is (-60 - 0) * 2 = -120. The returned array is
     * pointBuffer, so the next use of that buffer overwrites it.
     */
    public float[] clampTranslation() {
        final RectF translatedRect = getTranslatedRect();
        final float currentTranslationX = view.getTranslationX();
        final float currentTranslationY = view.getTranslationY();

        // Positive when translation lies left of the range, negative when it lies right of it, and
        // zero inside it.
        final float overTranslationX = Math.max(translatedRect.left - currentTranslationX, 0)
                - Math.max(currentTranslationX - translatedRect.right, 0);
        final float overTranslationY = Math.max(translatedRect.top - currentTranslationY, 0)
                - Math.max(currentTranslationY - translatedRect.bottom, 0);

        // ScrollAdapter に値を反映
        final float scale = view.getScaleX();
        view.setTranslationX(currentTranslationX + overTranslationX);
        view.setTranslationY(currentTranslationY + overTranslationY);

        final int requestedScrollX = startScroll.x + Math.round(overTranslationX / scale);
        final int requestedScrollY = startScroll.y + Math.round(overTranslationY / scale);
        scrollAdapter.scrollTo(requestedScrollX, requestedScrollY);

        // ScrollAdapter からスクロール後の値を取得し、どれだけの誤差が出たかを算出
        pointBuffer[0] = (requestedScrollX - scrollAdapter.getScrollX()) * scale;
        pointBuffer[1] = (requestedScrollY - scrollAdapter.getScrollY()) * scale;
        return pointBuffer;
    }

    /**
     * Maps the view's layout bounds through its own transform matrix of scale, pivot and
     * translation. It returns the shared viewRect, which the next call here or in
     * getTranslatedRect overwrites.
     */
    public final RectF getViewRect() {
        final View activeView = scrollAdapter.getView();
        viewRect.set(activeView.getLeft(), activeView.getTop(), activeView.getRight(), activeView.getBottom());
        activeView.getMatrix().mapRect(viewRect);
        return viewRect;
    }

    /**
     * Returns the range translation may take. Left/top is the translation that puts the mapped
     * right/bottom edge on getRight()/getBottom(), and right/bottom the one that puts the mapped
     * left/top edge at 0. Example: width 1000, scale 2, pivot 500 and translation 0 map to
     * -500..1500, giving -500..500.
     */
    public final RectF getTranslatedRect() {
        final View activeView = scrollAdapter.getView();
        final RectF viewRect = getViewRect();
        final float currentTranslationX = activeView.getTranslationX();
        final float currentTranslationY = activeView.getTranslationY();
        // All arguments are read from the shared rectangle before set overwrites it, which is why
        // this method can reuse the same object.
        this.viewRect.set(currentTranslationX - viewRect.right + activeView.getRight(),
                currentTranslationY - viewRect.bottom + activeView.getBottom(),
                currentTranslationX - viewRect.left,
                currentTranslationY - viewRect.top);
        return this.viewRect;
    }

    /**
     * Advances the fling one step per run and reposts itself. It stops on the first run after the
     * Scroller is finished, either by running out or by being aborted through a new touch, drag or
     * pinch, or through both axes reaching an edge.
     */
    public final Runnable flingRunnable = new Runnable() {

        @Override
        public void run() {
            if (!scroller.computeScrollOffset()) return;
            view.setTranslationX(startTranslation.x - scroller.getCurrX());
            view.setTranslationY(startTranslation.y - scroller.getCurrY());
            final float[] translationRequest = clampTranslation();

            // Each axis reports its first edge contact once per fling, with the Scroller's speed
            // split by flingProgress; a positive remainder gives direction 2, otherwise 0.
            if (translationRequest[0] != 0 && !horizontalEdgeHit) {
                final float velocityRatioHorizontal = flingProgress;
                listener.onEdgeOverscroll(translationRequest[0] > 0 ? 2 : 0, scroller.getCurrVelocity() * velocityRatioHorizontal);
                horizontalEdgeHit = true;
            }

            if (translationRequest[1] != 0 && !verticalEdgeHit) {
                final float velocityRatioVertical = 1 - flingProgress;
                listener.onEdgeOverscroll(translationRequest[1] > 0 ? 3 : 1, scroller.getCurrVelocity() * velocityRatioVertical);
                verticalEdgeHit = true;
            }

            // With both axes at an edge nothing more can move, so the Scroller is aborted and the
            // next run returns at once.
            if (horizontalEdgeHit && verticalEdgeHit) scroller.abortAnimation();
            listener.onTransformChanged();
            view.post(this);
        }
    };

}

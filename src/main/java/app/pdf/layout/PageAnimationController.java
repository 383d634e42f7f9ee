/*
 * Runs zoom animations on a page view and records the active one so callers can ask whether an
 * animation is in progress. ScaleAnimation applies the target zoom in a single run.
 * SmoothScrollAnimation spreads the change over repeated runs posted on the view's animation
 * timeline, and moves the scroll position in step with how the content extent changes. Both change
 * the SheetLayout only while holding SheetLayout.LOCK. Afterwards they request a redraw and fire
 * the drawing-area notifier; when finished they also fire the manipulation-complete notifier and
 * clear the controller's animation field.
 */
package app.pdf.layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.PageRenderer2;
import app.log.TileFiller;

public final class PageAnimationController {
    public final GlRendererHost view;
    @Nullable
    public PageAnimationController.PageAnimation animation;

    /**
     * ScaleAnimation always reports false from isRunning, so this returns true only while a
     * SmoothScrollAnimation has framesLeft above zero.
     */
    public final boolean isAnimating() {
        return this.animation != null && this.animation.isRunning();
    }

    public PageAnimationController(@NonNull GlRendererHost view) {
        this.view = view;
    }

    /**
     * Applies the target scale in one run and recentres on targetX/targetY.
     */
    public final class ScaleAnimation implements PageAnimationController.PageAnimation {
        @NonNull
        public final SheetLayout page;
        public final float startX;
        public final float startY;
        public final float targetX;
        public final float targetY;
        public final float targetScale;

        public ScaleAnimation(@NonNull SheetLayout page, float targetX, float targetY, float targetScale) {
            this.page = page;
            this.targetX = targetX;
            this.targetY = targetY;
            this.targetScale = targetScale;
            // The start offsets are taken relative to the target point, from the layout's scroll
            // position at construction time.
            this.startX = page.scrollX - targetX;
            this.startY = page.scrollY - targetY;
        }

        @Override
        public final void run() {
            float offset;
            float virtualX;
            float virtualY;
            float newCenterX;
            float newCenterY;
            synchronized(SheetLayout.LOCK) {
                // The page offset at the start point turns view coordinates into virtual
                // coordinates. When leftToRight it is added to y; otherwise it is subtracted from
                // x and one view width is added.
                offset = this.page.getPageOffsetAt(this.startX, this.startY);
                if (view.leftToRight) {
                    virtualX = this.startX;
                    virtualY = this.startY + offset;
                } else {
                    virtualX = this.startX - offset + (float)view.getWidth();
                    virtualY = this.startY;
                }

                // factor is the relative zoom. For example, going from 1.0 to 2.0 gives 2, so a
                // virtual x of 100 contributes 100 - 200 = -100 before targetX is added and half
                // the view width is subtracted.
                float factor = this.targetScale / this.page.getZoomFactor();
                newCenterX = virtualX - virtualX * factor + this.targetX - (float)view.getWidth() / 2.0F;
                newCenterY = virtualY - virtualY * factor + this.targetY - (float)view.getHeight() / 2.0F;
                // The scale is applied first, then the current index is updated from the computed
                // centre. Slots are refreshed and pending ones loaded afterwards, all inside the
                // lock.
                this.page.setScale(this.targetScale);
                this.page.updateCurrentIndex(newCenterX, newCenterY);
                this.page.refreshSlots(false);
                this.page.loadPendingSlots();
            }

            // Notifications run outside the lock. Calling begin and then complete at once reports
            // the manipulation as finished in a single step.
            PageAnimationController.this.view.requestRedraw();
            PageAnimationController.this.view.getOnDrawingAreaChangedNotifier().notifyChanged();
            GlRendererHost.ManipulationNotifier notifier = PageAnimationController.this.view.getPageManipulationCompleteNotifier();
            notifier.begin();
            notifier.complete();
            PageAnimationController.this.animation = null;
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final boolean isRunning() {
            return false;
        }
    }

    /**
     * Moves the zoom from the current scale to targetScale over ten runs. Each run lowers
     * framesLeft from 300 by 30 and shifts the scroll so the centre ends at the clamped target.
     */
    public final class SmoothScrollAnimation implements PageAnimationController.PageAnimation {
        public final float startX;
        public final float startY;
        public float currentX;
        public float currentY;
        public final float clampedX;
        public final float clampedY;
        public final float ratioX;
        public final float ratioY;
        public float framesLeft;
        public boolean finished;
        @NonNull
        public final SheetLayout page;
        public final float targetScale;
        public float currentScale;
        public final float scaleStep;
        public final float durationFrames;

        public SmoothScrollAnimation(@NonNull SheetLayout page, float targetX, float targetY, float targetScale) {
            this.page = page;
            float oldScale = page.getZoomFactor();
            float oldCenterX = page.getCenterX();
            float oldCenterY = page.getCenterY();
            PageLayout layout = page.slots[4];
            // oldMaxX and oldMaxY are the centre slot's extent at the old scale: the larger of the
            // scaled page dimension and the slot's own content size.
            float oldMaxX = Math.max((float)page.pageSize.width * layout.getScale(false), (float)layout.getContentWidth(false));
            layout = page.slots[4];
            float oldMaxY = Math.max((float)page.pageSize.height * layout.getScale(false), (float)layout.getMaxHeight(false));
            float viewWidth = (float)PageAnimationController.this.view.getWidth();
            float viewHeight = (float)PageAnimationController.this.view.getHeight();
            this.startX = page.getCenterX();
            this.startY = page.getCenterY();
            // The target scale is set temporarily so that the clamping bounds and pre-render
            // positions below are computed at the new zoom. It is restored after the pre-render
            // loop.
            page.setScale(targetScale);
            float scaleRatio = targetScale / oldScale;
            float dx = oldCenterX - targetX;
            // This places the target point at the view centre. For example, view width 1000, old
            // centre 0, targetX 200 and ratio 2 give 500 + (-200 * 2) = 100; that is positive, so
            // clampedX becomes 0.
            float targetScrollX = viewWidth / 2.0F + dx * scaleRatio;
            // Scroll stays non-positive: values above 0 clamp to 0, and values below the slot's
            // lower bound clamp to that bound.
            this.clampedX = targetScrollX > 0.0F ? 0.0F : Math.max(targetScrollX, page.getSlotLowerBound(page.slots[4]));
            float dy = oldCenterY - targetY;
            float targetScrollY = viewHeight / 2.0F + dy * scaleRatio;
            if (targetScrollY > 0.0F) {
                targetScrollY = 0.0F;
            } else {
                float safeHeight = (float)page.pageSize.height;
                float slotMaxHeight = page.slots[4].getMaxHeight(false);
                float slotScale = page.slots[4].getScale(false);
                // The vertical lower bound is the page height minus the larger of the scaled page
                // height and the slot's maximum height.
                targetScrollY = Math.max(targetScrollY, safeHeight - Math.max(safeHeight * slotScale, slotMaxHeight));
            }

            this.clampedY = targetScrollY;
            // xRange simplifies algebraically to the new extent minus the old extent, because the
            // scale is still at target here.
            float xRange = oldCenterX - this.clampedX + (viewWidth - oldMaxX - oldCenterX - (viewWidth - Math.max((float)page.pageSize.width * page.slots[4].getScale(false), (float)page.slots[4].getContentWidth(false)) - this.clampedX));
            float yRange = oldCenterY - this.clampedY + (viewHeight - oldMaxY - oldCenterY - (viewHeight - Math.max((float)page.pageSize.height * page.slots[4].getScale(false), (float)page.slots[4].getMaxHeight(false)) - this.clampedY));
            // ratioX is scroll travel per unit of extent change. Adding up each run's extent
            // change times ratioX moves currentX from oldCenterX to clampedX. For example, extent
            // 1000 to 2000 with clampedX -500 gives ratio 0.5. A zero range uses ratio 1 to avoid
            // dividing by zero.
            this.ratioX = xRange == 0.0F ? 1.0F : (oldCenterX - this.clampedX) / xRange;
            this.ratioY = yRange == 0.0F ? 1.0F : (oldCenterY - this.clampedY) / yRange;
            boolean isZoomingIn = oldScale < targetScale;
            PageLayout centerLayout = page.slots[4];

            // Pre-render the visible slots at the target scale
            for (PageSlot slot : centerLayout.pages) {
                // The position is the centre layout's base at the target scale plus margins, gaps
                // and the clamped scroll; each visible slot then adds its own offset.
                float slotX = (float)centerLayout.contentWidth * centerLayout.getScale(false) + (float)centerLayout.marginLeft + centerLayout.gapX + this.clampedX;
                float slotY = (float)centerLayout.contentHeight * centerLayout.getScale(false) + (float)centerLayout.marginTop + centerLayout.gapY + this.clampedY;
                // Hidden or recycled slots are skipped, as are renderers that have no bitmap or
                // source.
                if (slot.isVisible() && !slot.isRecycled()) {
                    slotX = slotX + slot.offsetX;
                    slotY = slotY + slot.offsetY;
                    float slotScale = targetScale * slot.scale;
                    PageRenderer2 renderer = slot.renderer;
                    if (renderer.bitmap != null && renderer.source != null) {
                        int padding = renderer.padding;
                        // Queues a TileFiller on the renderer's tile manager, so tile work for the
                        // final zoom starts while the animation is still running.
                        TileFiller task = new TileFiller(renderer, padding, slotX, slotY, slotScale, isZoomingIn);
                        renderer.tileManager.enqueue(task);
                    }
                }
            }

            // Puts the old scale back so the first run starts from the original zoom; only run
            // steps toward targetScale.
            page.setScale(oldScale);
            this.targetScale = targetScale;
            // There are ten equal scale steps. durationFrames 30 against framesLeft 300 also gives
            // ten runs, so the last scale step and finishing fall on the same run.
            this.scaleStep = (targetScale - oldScale) / 10.0F;
            this.durationFrames = 30.0F;
            // currentX and currentY start at the old centre; startX and startY hold the same
            // centre, read before setScale.
            this.currentX = oldCenterX;
            this.currentY = oldCenterY;
            this.currentScale = oldScale;
            this.framesLeft = 300.0F;
            this.finished = false;
        }

        @Override
        public final void run() {
            // If the view now shows a different pager, the layout is still scrolling, or the
            // animation was cancelled, the controller's field is cleared without the completion
            // notifiers.
            if (this.page == PageAnimationController.this.view.getPager() && this.page.isScrollIdle() && !this.finished) {
                this.framesLeft -= this.durationFrames;
                this.currentScale = this.currentScale + this.scaleStep;
                // On the last run the scale snaps to targetScale, which absorbs accumulated float
                // steps.
                if (this.framesLeft <= 0.0F) {
                    this.currentScale = this.targetScale;
                    this.finished = true;
                }

                synchronized(SheetLayout.LOCK) {
                    // With no scale change the extent never moves, so the scroll advances linearly
                    // instead: 300 / 30 = 10 equal fractions of clampedX - startX per run.
                    if (this.scaleStep == 0.0F) {
                        float progress = 300.0F / this.durationFrames;
                        this.currentX += (this.clampedX - this.startX) / progress;
                        this.currentY += (this.clampedY - this.startY) / progress;
                    } else {
                        // The extent is measured before and after the new scale is applied. The
                        // shrink or growth times the ratio is this run's scroll move.
                        float oldMaxX = Math.max((float)this.page.pageSize.width * this.page.slots[4].getScale(false), (float)this.page.slots[4].getContentWidth(false));
                        float oldMaxY = Math.max((float)this.page.pageSize.height * this.page.slots[4].getScale(false), (float)this.page.slots[4].getMaxHeight(false));
                        this.page.setScale(this.currentScale);
                        float dx = oldMaxX - Math.max((float)this.page.pageSize.width * this.page.slots[4].getScale(false), (float)this.page.slots[4].getContentWidth(false));
                        float dy = oldMaxY - Math.max((float)this.page.pageSize.height * this.page.slots[4].getScale(false), (float)this.page.slots[4].getMaxHeight(false));
                        this.currentX += dx * this.ratioX;
                        this.currentY += dy * this.ratioY;
                    }

                    // On the last run the position snaps exactly to the clamped target, whatever
                    // rounding has built up.
                    if (this.framesLeft <= 0.0F) {
                        this.currentX = this.clampedX;
                        this.currentY = this.clampedY;
                    }

                    // The position goes through the layout's scroll bounds, then pending slots are
                    // loaded, both still under the lock.
                    this.page.applyScrollBounds(this.currentX, this.currentY, false);
                    this.page.loadPendingSlots();
                }

                PageAnimationController.this.view.requestRedraw();
                PageAnimationController.this.view.getOnDrawingAreaChangedNotifier().notifyChanged();
                if (this.finished) {
                    GlRendererHost.ManipulationNotifier notifier = PageAnimationController.this.view.getPageManipulationCompleteNotifier();
                    notifier.begin();
                    notifier.complete();
                    PageAnimationController.this.animation = null;
                } else {
                    // While unfinished, the view is invalidated and this same instance is reposted
                    // for the next animation frame.
                    PageAnimationController.this.view.postInvalidate();
                    PageAnimationController.this.view.postOnAnimation(this);
                }
            } else {
                PageAnimationController.this.animation = null;
            }
        }

        @Override
        public final void cancel() {
            // Only sets finished. The next scheduled run then clears the controller's field
            // without the completion notifiers; isRunning still depends on framesLeft alone.
            this.finished = true;
        }

        @Override
        public final boolean isRunning() {
            return this.framesLeft > 0.0F;
        }
    }

    /**
     * A Runnable that is posted to the view; isRunning feeds isAnimating.
     */
    public interface PageAnimation extends Runnable {
        void cancel();

        boolean isRunning();
    }
}

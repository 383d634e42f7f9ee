/*
 * Runnable posted to a handler that either hands a decoded bitmap to an ImageCallback or offers a
 * buffer to a controller's sink, reposting itself until the sink accepts it.
 */
package app.imagecache;

import android.graphics.Bitmap;

import app.buffer.BufferController;
import codec.IndexedBuffer;

public final class BitmapDeliveryTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Kind 0 stores the callback as target and the bitmap as payload.
     */
    public BitmapDeliveryTask(ImageCallback callback, Bitmap bitmap) {
        this.kind = 0;
        this.target = callback;
        this.payload = bitmap;
    }

    /**
     * Kind 1 stores the fields the other way round: the controller is the payload and the buffer
     * is the target.
     */
    public BitmapDeliveryTask(BufferController controller, IndexedBuffer buffer) {
        this.kind = 1;
        this.payload = controller;
        this.target = buffer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                ImageCallback imageCallback = (ImageCallback) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                imageCallback.onBitmapLoaded(bitmap);
                return;
            }
            default:
            {
                BufferController controller = (BufferController) this.payload;
                // Delivery is attempted only while the controller state is 2; in any other state
                // the buffer is dropped without notice.
                if (controller.state == 2) {
                    IndexedBuffer buffer = (IndexedBuffer) this.target;
                    boolean accepted = controller.sink.tryDeliver(controller, buffer);
                    if (!accepted) {
                        // Retry the delivery after 100 ms.
                        BufferController retryController = (BufferController) this.payload;
                        // Each retry is a fresh task with the same controller and buffer, so
                        // retries continue every 100 ms for as long as the state stays 2 and the
                        // sink declines.
                        retryController.handler.postDelayed(new BitmapDeliveryTask(retryController, (IndexedBuffer) this.target), 100L);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}

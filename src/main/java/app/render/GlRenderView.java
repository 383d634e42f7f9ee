package app.render;

import events.RunnableEvent;
import app.log.Logger;
import app.pdf.layout.GlRendererHost;

import android.content.Context;
import android.opengl.EGL14;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * A minimal OpenGL render view.
 */
public class GlRenderView
extends SurfaceView
implements
android.view.SurfaceHolder.Callback2 {

  /**
   * Value of the EGL_OPENGL_ES2_BIT flag, which EGL10 does not define. It is used as the
   * renderable-type mask so that only configs usable with an ES 2 context are chosen.
   */
  private static final int EGL_OPENGL_ES2_BIT = 4;

  /**
   * The GL thread and EglHelper get only this weak reference. A strong one held by a running
   * thread would keep the view reachable, and finalize would then never run to stop that thread.
   */
  public final WeakReference<GlRenderView> viewRef = new WeakReference<>(this);
  /**
   * One monitor is shared by every instance. All GlThread flags are read and written only while it
   * is held, and every state change is followed by notifyAll so that waiters on either side
   * re-check their conditions.
   */
  public static final ThreadMonitor threadLock = new ThreadMonitor();

  // Set when the view is detached, so a new GL thread is started on attach
  public boolean wasDetached;

  // Callback interface
  public interface Renderer {}

  // OpenGL thread internally used
  public static final class GlThread extends Thread {
    /**
     * Entries are cast to Runnable when taken. Only one is run per loop pass, from the head.
     */
    public final ArrayList eventQueue = new ArrayList();

    public final WeakReference<GlRenderView> viewRef;

    // Outward facing flags
    public boolean exitRequested = false;
    /**
     * Set only by ThreadMonitor.onThreadFinished. Every blocking wait in this file also stops once
     * this is true.
     */
    public boolean exited = false;
    public boolean pauseRequested = false;
    public boolean paused = false;
    /** Cleared by a caller waiting for the next frame (BrideVel.pauseRendering); set when one is drawn. */
    public boolean redrawRequested = false;

    // Inward facing flags
    public boolean hasSurface = false;
    /**
     * Set when creating the EGL surface or swapping fails. It blocks drawing until the holder
     * reports the surface gone, which clears it.
     */
    public boolean drawingSuspended = false;
    /**
     * Set true once the thread has seen the surface go away and released its EGL surface. Cleared
     * when a surface is back. surfaceDestroyed and surfaceCreated wait on it.
     */
    public boolean surfaceCreated = false;
    public boolean eglInitialized = false;
    public boolean eglSurfaceReady = false;
    public boolean surfaceReady = false;
    public int width = 0;
    public int height = 0;
    /**
     * Starts true so that the first frame is drawn as soon as a sized surface exists.
     */
    public boolean renderRequested = true;
    public boolean wantRenderNotification = false;
    public boolean renderComplete = false;
    /**
     * Starts true so that the first frame also reports its size to the renderer.
     */
    public boolean sizeChanged = true;

    // View callback
    public RunnableEvent pendingDrawCallback = null;

    // EGL state of this thread
    public EglHelper eglHelper;

    public GlThread(@NonNull WeakReference<GlRenderView> ref) {
      viewRef = ref;
    }

    @Override
    public final void run() {
      this.setName("GlThread " + this.getId());
      try {
        runGlLoop();
      } catch (InterruptedException ignored) {
        // An interrupt ends the thread quietly. The finally below still marks it as exited.
        return;
      } finally {
        // Must run on every exit path, or requestExit, onPause and the surface callbacks would
        // wait forever.
        threadLock.onThreadFinished(this);
      }
    }

    public final void runGlLoop() throws InterruptedException {
      // Each thread gets its own EglHelper, so a restarted thread never reuses an old display or
      // context.
      eglHelper = new EglHelper(viewRef);
      eglInitialized = false;
      eglSurfaceReady = false;
      wantRenderNotification = false;

      // Both flags carry over from one pass to the next. A lost context or a finished frame is
      // acted on during the next locked pass.
      boolean contextLost = false;
      boolean notifyRenderComplete = false;
      try {
        boolean createEglContext = false;
        boolean createEglSurface = false;
        boolean bDestroying = false;
        boolean sizeChangedEvent = false;
        int w = 0;
        int h = 0;
        boolean doRenderNotification = false;
        RunnableEvent drawFinishedEvent = null;
        Runnable event = null;

        // Decisions are made while holding the lock. EGL work, events and renderer callbacks run
        // without it, so view callbacks can update the flags meanwhile.
        while (true) {
          synchronized (threadLock) {
            while (true) {
              // Exit takes priority over queued events. The finally releases EGL.
              if (exitRequested) {
                return;
              }
              // Remove the first event & run it without the lock held
              // to prevent lock contention.
              if (!eventQueue.isEmpty()) {
                event = (Runnable) eventQueue.remove(0);
                break;
              }

              boolean doPause = false;

              // Update the pause state
              if (paused != pauseRequested) {
                // doPause is true only on the pass where the thread enters the paused state.
                doPause = pauseRequested;
                paused = pauseRequested;
                // Wakes onPause, which waits for paused to match the request.
                threadLock.notifyAll();
              }

              // Have we lost the EGL context?
              if (contextLost) {
                releaseSurface();
              } else {
                // When pausing, release the EGL surface:
                if (doPause && eglSurfaceReady) {
                  releaseSurface();
                }

                // Pausing with an initialized EGL, or losing the context, skips this block and
                // falls through to the destroy path below.
                if (!doPause || !eglInitialized) {
                  // When surface disappears, release EGL surface
                  if (!hasSurface && !surfaceCreated) {
                    if (eglSurfaceReady) {
                      releaseSurface();
                    }
                    // Recorded only after the EGL surface is released. surfaceDestroyed must not
                    // return before that, because the native window goes away afterwards.
                    surfaceCreated = true;
                    drawingSuspended = false;
                    threadLock.notifyAll();
                  }
                  // A surface is back. Clearing the flag lets surfaceCreated return.
                  if (hasSurface && surfaceCreated) {
                    surfaceCreated = false;
                    threadLock.notifyAll();
                  }

                  // Report that the previously requested frame was rendered.
                  if (notifyRenderComplete) {
                    // Reported one pass after the swap, so renderComplete means the frame was
                    // actually presented. This wakes surfaceChanged.
                    wantRenderNotification = false;
                    renderComplete = true;
                    redrawRequested = true;
                    threadLock.notifyAll();
                    notifyRenderComplete = false;
                  }

                  // This pulls out the current value of the event and clears
                  // the pending event in a single operation.
                  RunnableEvent currentEvent = pendingDrawCallback;
                  if (currentEvent != null) {
                    pendingDrawCallback = null;
                    drawFinishedEvent = currentEvent;
                  }

                  // Check now if we can draw the gl.
                  if (readyToDrawLocked()) {
                    // Initialize if not done already
                    if (!eglInitialized) {
                      try {
                        // If this throws, the display is terminated and waiters are woken first,
                        // and the exception then ends the loop.
                        eglHelper.initialize();
                      } catch (RuntimeException t) {
                        if (eglHelper.eglDisplay != null
                            && eglHelper.eglDisplay != EGL10.EGL_NO_DISPLAY) {
                          eglHelper.egl.eglTerminate(eglHelper.eglDisplay);
                          eglHelper.eglDisplay = null;
                        }
                        threadLock.notifyAll();
                        throw t;
                      }
                      eglInitialized = true;
                      threadLock.notifyAll();
                      // onSurfaceCreated is deferred until a surface has been made current,
                      // because GL calls need a current context.
                      createEglContext = true;
                    }

                    // A new context always needs a new window surface and a size report.
                    if (eglInitialized && !eglSurfaceReady) {
                      eglSurfaceReady = true;
                      createEglSurface = true;
                      sizeChangedEvent = true;
                    }

                    if (eglSurfaceReady) {
                      if (sizeChanged) {
                        // If size has changed, tell GL about the new dimensions.
                        w = width;
                        h = height;
                        wantRenderNotification = true;
                        sizeChanged = false;
                        // A size change also rebuilds the EGL surface. createSurface destroys the
                        // old one first.
                        createEglSurface = true;
                        sizeChangedEvent = true;
                      }
                      // Rendering is on demand: each request yields one frame, after which the
                      // thread waits again.
                      renderRequested = false;
                      threadLock.notifyAll();
                      if (wantRenderNotification) {
                        doRenderNotification = true;
                      }
                      // Leaves the loop still holding the lock's decisions in locals, then draws
                      // without the lock.
                      break;
                    }
                  } else if (drawFinishedEvent != null) {
                    Logger.logWithCaller(Log.WARN,
                        "Warning, !readyToDraw() but waiting for draw finished! Early reporting draw finished.");
                    // Nothing can be drawn, so the draw callback is run now. Otherwise the waiting
                    // caller would never be released.
                    drawFinishedEvent.run();
                    drawFinishedEvent = null;
                  }
                  // By design, this is the only place where we wait().
                  threadLock.wait();
                  // Re-evaluates every condition after a wake-up, including spurious ones.
                  continue;
                }
              }
              // The EGL context is lost or the thread is pausing.
              bDestroying = true;
              // Reached only when the context is lost or when pausing with EGL initialized.
              break;
            }
          }

          // Release the EGL context.
          if (bDestroying) {
            // The renderer is told before the context and display are released. The EGL surface is
            // already gone at this point.
            GlRenderView view = viewRef.get();
            if (view != null) {
              ((GlRendererHost.SurfaceRenderer) view.renderer).onContextDestroyed();
            }
            synchronized (threadLock) {
              // releaseEgl calls notifyAll, so it needs the lock held.
              releaseEgl();
              contextLost = false;
              bDestroying = false;
            }
            continue;
          }

          if (event != null) {
            // Run the event without holding the lock.
            event.run();
            // Loops back so the exit and pause flags are checked between events.
            event = null;
            continue;
          }

          if (createEglSurface) {
            if (!eglHelper.createSurface()) {
              synchronized (threadLock) {
                // surfaceReady is still set on failure so that surfaceCreated stops waiting.
                // createEglSurface stays true, so creation is retried once drawing is resumed.
                surfaceReady = true;
                drawingSuspended = true;
                threadLock.notifyAll();
              }
              continue;
            }

            synchronized (threadLock) {
              surfaceReady = true;
              threadLock.notifyAll();
              createEglSurface = false;
            }
          }

          // Runs after the surface is current, so the renderer can create GL resources.
          if (createEglContext) {
            GlRenderView view = viewRef.get();
            if (view != null) {
              // This is where to create any gl resources, vertex data etc.
              ((GlRendererHost.SurfaceRenderer) view.renderer).onSurfaceCreated();
            }
            createEglContext = false;
          }

          // Internal onSurfaceChanged view callback call
          if (sizeChangedEvent) {
            GlRenderView view = viewRef.get();
            if (view != null) {
              // Notify view of resize
              ((GlRendererHost.SurfaceRenderer) view.renderer).onSurfaceChanged(w, h);
            }
            // w and h were captured under the lock and are the size the surface was created with.
            sizeChangedEvent = false;
          }

          // Internal onDrawFrame view callback call
          GlRenderView view = viewRef.get();
          if (view != null) {
            ((GlRendererHost.SurfaceRenderer) view.renderer).onDrawFrame();
            // The draw callback runs after onDrawFrame but before the swap.
            if (drawFinishedEvent != null) {
              drawFinishedEvent.run();
              drawFinishedEvent = null;
            }
          }

          int swapError;
          if (!eglHelper.egl.eglSwapBuffers(eglHelper.eglDisplay, eglHelper.eglSurface)) {
            swapError = eglHelper.egl.eglGetError();
          } else {
            swapError = EGL10.EGL_SUCCESS;
          }

          if (swapError != EGL10.EGL_SUCCESS) {
            // Other swap errors suspend drawing until the holder replaces the surface. A lost
            // context instead makes the next pass destroy EGL and create it again.
            if (swapError != EGL11.EGL_CONTEXT_LOST) {
              // Other errors typically mean that the current surface is
              // no longer valid.
              String logMsg = EglHelper.formatEglError(swapError, "eglSwapBuffers");
              Logger.logWithCaller(Log.WARN, String.format(logMsg));
              synchronized (threadLock) {
                drawingSuspended = true;
                threadLock.notifyAll();
              }
            } else {
              contextLost = true;
            }
          }
          if (doRenderNotification) {
            // The completion is published under the lock on the next pass.
            notifyRenderComplete = true;
            doRenderNotification = false;
          }
        }
      } finally {
        boolean hadContext;
        synchronized (threadLock) {
          // Captured before releaseEgl clears eglInitialized. The renderer is notified outside the
          // lock, after EGL is gone.
          hadContext = eglInitialized;
          releaseSurface();
          releaseEgl();
        }
        if (hadContext) {
          GlRenderView view = viewRef.get();
          if (view != null) {
            ((GlRendererHost.SurfaceRenderer) view.renderer).onContextDestroyed();
          }
        }
      }
    }

    /**
     * Check if we are ready to draw a frame.
     *
     * @return true if not paused, a surface is available and valid, the size
     *     is known and a render was requested.
     */
    public final boolean readyToDrawLocked() {
      // Callers hold threadLock. A width or height of 0 never draws.
      return !this.paused && this.hasSurface && !this.drawingSuspended && this.width > 0
          && this.height > 0 && this.renderRequested;
    }

    /**
     * Asks the thread to exit and waits until it has exited.
     */
    public final void requestExit() {
      synchronized (threadLock) {
        exitRequested = true;
        threadLock.notifyAll();
        // Waits until run's finally has set exited. An interrupt is restored as a flag, and the
        // wait continues.
        while (!exited) {
          try {
            threadLock.wait();
          } catch (InterruptedException e) {
            currentThread().interrupt();
          }
        }
      }
    }

    /**
     * Destroys the EGL context and terminates the display.
     */
    public final void releaseEgl() {
      // Guarded by the flag, so a second call does nothing. Callers hold threadLock, or notifyAll
      // would throw IllegalMonitorStateException.
      if (eglInitialized) {
        EglHelper helper = eglHelper;
        EGLContext context = helper.eglContext;
        if (context != null) {
          helper.egl.eglDestroyContext(helper.eglDisplay, context);
          helper.eglContext = null;
        }
        EGLDisplay display = helper.eglDisplay;
        if (display != null) {
          helper.egl.eglTerminate(display);
          helper.eglDisplay = null;
        }
        eglInitialized = false;
        threadLock.notifyAll();
      }
    }

    /**
     * Release the EGL surface
     */
    public final void releaseSurface() {
      if (eglSurfaceReady) {
        // Cleared before destroying, so a repeated call skips destroySurface.
        eglSurfaceReady = false;
        eglHelper.destroySurface();
      }
    }
  }

  /**
   * An EGL helper class.
   */
  public static final class EglHelper {
    public final WeakReference<GlRenderView> viewRef;

    public EglHelper(@NonNull WeakReference<GlRenderView> ref) {
      viewRef = ref;
    }

    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public EGLConfig eglConfig;
    public EGLContext eglContext;

    /**
     * Returns a human-readable summary of an EGL error code.
     *
     * @param error the EGL error code from {@code EGL10.eglGetError()}.
     * @param function the name of the EGL function that failed.
     * @return a descriptive error string.
     */
    @NonNull
    public static String formatEglError(
      int error, @NonNull String function
    ) {
      // Unknown codes are shown in hex. For example, 12345 gives "eglSwapBuffers failed: 0x3039".
      return function + " failed: " + switch (error) {
          case EGL10.EGL_SUCCESS                   -> "EGL_SUCCESS";
          case EGL10.EGL_NOT_INITIALIZED           -> "EGL_NOT_INITIALIZED";
          case EGL10.EGL_BAD_ACCESS                -> "EGL_BAD_ACCESS";
          case EGL10.EGL_BAD_ALLOC                 -> "EGL_BAD_ALLOC";
          case EGL10.EGL_BAD_ATTRIBUTE             -> "EGL_BAD_ATTRIBUTE";
          case EGL10.EGL_BAD_CONTEXT               -> "EGL_BAD_CONTEXT";
          case EGL10.EGL_BAD_CONFIG                -> "EGL_BAD_CONFIG";
          case EGL10.EGL_BAD_CURRENT_SURFACE       -> "EGL_BAD_CURRENT_SURFACE";
          case EGL10.EGL_BAD_DISPLAY               -> "EGL_BAD_DISPLAY";
          case EGL10.EGL_BAD_SURFACE               -> "EGL_BAD_SURFACE";
          case EGL10.EGL_BAD_MATCH                 -> "EGL_BAD_MATCH";
          case EGL10.EGL_BAD_PARAMETER             -> "EGL_BAD_PARAMETER";
          case EGL10.EGL_BAD_NATIVE_PIXMAP         -> "EGL_BAD_NATIVE_PIXMAP";
          case EGL10.EGL_BAD_NATIVE_WINDOW         -> "EGL_BAD_NATIVE_WINDOW";
          case EGL11.EGL_CONTEXT_LOST              -> "EGL_CONTEXT_LOST";
          default -> "0x"
              + java.lang.Integer.toHexString(error);
      };
    }

    /**
     * Initializes the EGL display, chooses a config and creates an
     * OpenGL ES 2 context.
     */
    public final void initialize() {
      // Fields are filled in order. A later failure throws and leaves the earlier ones set.
      egl = (EGL10) EGLContext.getEGL();

      eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

      if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
        throw new RuntimeException("eglGetDisplay failed");
      }

      // Initialize the version numbers.
      int[] versions = new int[2];
      if (!egl.eglInitialize(eglDisplay, versions)) {
        throw new RuntimeException("eglInitialize failed");
      }

      // Specify the number of bits for red, green, blue, and alpha channels in
      // the color buffer.
      int[] configSpec = {
        EGL10.EGL_RED_SIZE,
        8,
        EGL10.EGL_GREEN_SIZE,
        8,
        EGL10.EGL_BLUE_SIZE,
        8,
        EGL10.EGL_ALPHA_SIZE,
        8,
        EGL10.EGL_DEPTH_SIZE,
        16,
        EGL10.EGL_STENCIL_SIZE,
        0,
        EGL10.EGL_RENDERABLE_TYPE,
        EGL_OPENGL_ES2_BIT,
        EGL10.EGL_NONE
      };

      // Query the number of matching configurations.
      int[] numConfig = new int[1];
      // The first call passes no array and only counts the matching configs.
      if (!egl.eglChooseConfig(eglDisplay, configSpec, null, 0, numConfig)) {
        throw new IllegalArgumentException("eglChooseConfig failed");
      }

      int configSize = numConfig[0];
      if (configSize <= 0) {
        throw new IllegalArgumentException("No configs match configSpec");
      }

      // Retrieve the list of matching configurations.
      EGLConfig[] configs = new EGLConfig[configSize];
      // The second call fills the array. The first entry is taken without any further ranking. The
      // spec asks for 8 bits per RGBA channel, a 16-bit depth buffer and no stencil buffer.
      if (!egl.eglChooseConfig(eglDisplay, configSpec, configs, configSize, numConfig)) {
        throw new IllegalArgumentException("eglChooseConfig#2 failed");
      }

      // Take the first matching config.
      eglConfig = configs[0];

      // Create an EGL context.
      int[] contextAttributes = {
        EGL14.EGL_CONTEXT_CLIENT_VERSION,
        2, // Use OpenGLES 2
        EGL10.EGL_NONE
      };

      eglContext = egl.eglCreateContext(
          eglDisplay,
          eglConfig,
          EGL10.EGL_NO_CONTEXT,
          contextAttributes
      );

      // Ensure the context was successfully created.
      if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
        // Cleared so that releaseEgl does not try to destroy EGL_NO_CONTEXT.
        eglContext = null;
        throw new RuntimeException(
            formatEglError(egl.eglGetError(), "createContext"));
      }

      // No surface yet.
      eglSurface = null;
    }

    /**
     * Create EGL surface for the current view.
     *
     * @return true if the surface was created successfully.
     */
    public final boolean createSurface() {
      // initialize must have succeeded before this is called.
      if (egl == null) {
        throw new RuntimeException("egl not initialized");
      }
      if (eglDisplay == null) {
        throw new RuntimeException("eglDisplay not initialized");
      }
      if (eglConfig == null) {
        throw new RuntimeException("mEglConfig not initialized");
      }

      // Any previous surface is destroyed first, so rebuilding it on a resize does not keep two
      // surfaces.
      destroySurface();

      // If the view is already gone, no surface is created and the method returns false.
      GlRenderView view = viewRef.get();
      try {
        if (view != null) {
          eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, view.getHolder(), null);
        } else {
          eglSurface = null;
        }
      } catch (IllegalArgumentException e) {
        // The exception is only logged. eglSurface is then null or EGL_NO_SURFACE, so the check
        // below returns false.
        Logger.logError("eglCreateWindowSurface", e);
      }

      // Check to see if our surface was created.
      if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
        if (egl.eglGetError() == EGL10.EGL_BAD_NATIVE_WINDOW) {
          Logger.logError("createWindowSurface returned" + " EGL_BAD_NATIVE_WINDOW.");
        }
        return false;
      }

      // Make the current thread wield the surface.
      if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
        // eglMakeCurrent binds the context to the calling thread, so this must run on the GL
        // thread.
        String formatEglErrorMessage = formatEglError(egl.eglGetError(), "eglMakeCurrent");
        Logger.logWithCaller(Log.WARN, String.format(formatEglErrorMessage));
        return false;
      }
      return true;
    }

    public final void destroySurface() {
      if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
        // The surface and context are unbound from this thread before the surface is destroyed.
        egl.eglMakeCurrent(
            eglDisplay,
            EGL10.EGL_NO_SURFACE,
            EGL10.EGL_NO_SURFACE,
            EGL10.EGL_NO_CONTEXT
        );
        egl.eglDestroySurface(eglDisplay, eglSurface);
        eglSurface = null;
      }
    }
  }

  /**
   * A simple monitor used to manage thread state.
   */
  public static final class ThreadMonitor {

    /**
     * Called by the thread itself right before it exits. Sets the exited flag to
     * true and notifies all waiting threads.
     *
     * @param thread the thread signaling exit
     */
    public final synchronized void onThreadFinished(@NonNull GlThread thread) {
      // The synchronized method locks the same object as synchronized (threadLock), because
      // threadLock is the single ThreadMonitor.
      thread.exited = true;
      notifyAll();
    }

  }

  public GlThread glThread;

  public Renderer renderer;

  /**
   * Standard View constructor.
   *
   * @param context The view's context.
   */
  public GlRenderView(Context context) {
    super(context, null);
    // The holder callbacks below use glThread, so setRenderer must be called before the surface is
    // created.
    getHolder().addCallback(this);
  }

  /**
   * Requests the GL thread to pause and waits until it has paused or exited.
   */
  public final void onPause() {
    // setRenderer must have run first. The wait ends once the thread is paused or has exited.
    GlThread thread = glThread;

    synchronized (threadLock) {
      thread.pauseRequested = true;
      threadLock.notifyAll();
      while (!thread.exited && !thread.paused) {
        try {
          threadLock.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  /**
   * Request a redraw of the view outside of the normal event logic.
   */
  public final void requestRender() {
    GlThread thread = glThread;

    synchronized (threadLock) {
      thread.renderRequested = true;
      threadLock.notifyAll();
    }
  }

  @Override
  public final void finalize() throws Throwable {
    try {
      GlThread thread = glThread;
      if (thread != null) {
        // Reachable only because the threads hold this view weakly. This blocks until the GL
        // thread exits.
        thread.requestExit();
      }
    } finally {
      super.finalize();
    }
  }

  /**
   * Invoked when the view is attached to a window. If a renderer is set
   * and the view was previously detached, a new GL thread is started
   * with a WeakReference to this view.
   */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The first attach relies on the thread started by setRenderer. A new thread is started only
    // after a detach.
    if (wasDetached && renderer != null) {
      glThread = new GlThread(viewRef);
      glThread.start();
    }
    wasDetached = false;
  }

  @Override
  public final void onDetachedFromWindow() {
    // Blocks until the thread exits. glThread keeps the dead thread, so later surface callbacks
    // see exited and do not wait.
    if (glThread != null) {
      glThread.requestExit();
    }
    wasDetached = true;
    super.onDetachedFromWindow();
  }

  /**
   * Set the callback renderer that will be used.
   *
   * @param renderer can't be null.
   * @throws IllegalStateException if glThread already exists.
   */
  public void setRenderer(@NonNull Renderer renderer) {
    // This can succeed only once per instance, because glThread is never cleared.
    if (glThread != null) {
      throw new IllegalStateException("setRenderer has already been called for this instance.");
    }
    this.renderer = renderer;
    glThread = new GlThread(viewRef);
    glThread.start();
  }

  @Override
  public final void surfaceChanged(
    @NonNull SurfaceHolder holder, int format, int w, int h
  ) {
    GlThread thread = glThread;

    ThreadMonitor lock = threadLock;
    synchronized (lock) {
      thread.width = w;
      thread.height = h;
      // Picked up on the next locked pass and reported to the renderer as onSurfaceChanged.
      thread.sizeChanged = true;

      // Request that the GL thread render a frame
      thread.renderRequested = true;
      thread.renderComplete = false;

      // If the caller is the GL thread, return immediately
      if (Thread.currentThread() == thread) {
        // The GL thread must not wait for itself.
        return;
      }

      // Wake up the GL thread if it is waiting
      lock.notifyAll();

      // Wait for the GL thread to render the frame before returning.
      while (!thread.exited && !thread.paused && !thread.renderComplete
          && thread.eglInitialized && thread.eglSurfaceReady && thread.readyToDrawLocked()) {
        // Waits for the new frame only while it can still be drawn. A pause, an exit or a surface
        // that is not ready ends the wait.
        try {
          lock.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  @Override
  public final void surfaceCreated(@NonNull SurfaceHolder holder) {
    GlThread thread = glThread;
    ThreadMonitor lock = threadLock;
    synchronized (lock) {
      thread.hasSurface = true;
      thread.surfaceReady = false;
      lock.notifyAll();
      // Returns once the GL thread has seen the surface, or once EGL surface creation was
      // attempted.
      while (thread.surfaceCreated && !thread.surfaceReady && !thread.exited) {
        try {
          lock.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  @Override
  public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    // Surface will be destroyed when we return.
    GlThread thread = glThread;

    ThreadMonitor lock = threadLock;
    synchronized (lock) {
      thread.hasSurface = false;
      lock.notifyAll();
      // Waits until the GL thread has released its EGL surface, because the native surface becomes
      // invalid after this returns.
      while (!thread.surfaceCreated && !thread.exited) {
        try {
          lock.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  @Override
  public final void surfaceRedrawNeeded(@NonNull SurfaceHolder holder) {
    GlThread thread = glThread;
    // This may be called before setRenderer, so glThread is checked for null.
    if (thread != null) {
      ThreadMonitor lock = threadLock;
      synchronized (lock) {
        thread.renderRequested = true;
        lock.notifyAll();
      }
    }
  }

  @Override
  public final void surfaceRedrawNeededAsync(
    @NonNull SurfaceHolder holder,
    @NonNull Runnable runnable
  ) {
    GlThread thread = glThread;
    if (thread != null) {
      ThreadMonitor lock = threadLock;
      synchronized (lock) {
        // Only queue the callback when not called from the GL thread itself.
        if (Thread.currentThread() != thread) {
          // Forces a completion report for this frame.
          thread.wantRenderNotification = true;
          thread.renderRequested = true;
          thread.renderComplete = false;
          // The new callback is built with the previous pending one.
          thread.pendingDrawCallback = new RunnableEvent(1, thread.pendingDrawCallback, runnable);
          lock.notifyAll();
        }
      }
    }
  }

}

package jp.welvimex.android.mars.core;

/**
 * OpenGL ES 描写の抽象化層
 */
public interface ViewTarget {
}

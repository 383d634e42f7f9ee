package app.render;

import android.graphics.Color;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A helper class for drawing textured quads.
 */
public final class TexturePainter {

  // Painter for the solid color background rectangle.
  public final Loader shapePainter;

  /**
   * The current color for filling the area behind the texture.
   */
  public int fillColor;

  /**
   * A reference to the graphics with which to draw the texture.
   */
  @Nullable
  public GlContext batch;

  /**
   * Our manual vertex buffer.
   */
  @Nullable
  public VertexBuffer vertices;

  /**
   * A new class for drawing textures.
   */
  public TexturePainter() {
    // A fill color of 0 means no background fill is drawn.
    this.fillColor = 0;
    this.shapePainter = new Loader();
  }

  /**
   * Draws a region of the texture to a destination rectangle.
   *
   * The source region is clipped to the texture; if a fill color is set, the
   * destination rectangle is filled with it before the texture is drawn.
   *
   * @param hasAlpha The texture value passed to the graphics; 0 means nothing is drawn.
   * @param textureWidth The full width of the texture resource.
   * @param textureHeight The full height of the texture resource.
   * @param srcLeft The left coordinate of the source region to draw.
   * @param srcTop The top coordinate of the source region.
   * @param srcRight The right coordinate of the source region.
   * @param srcBottom The bottom coordinate of the source region.
   * @param dstLeft The left position on screen.
   * @param dstTop The top position on screen.
   * @param dstRight The right position on screen.
   * @param dstBottom The bottom position on screen.
   * @return true if the textured content was drawn, false otherwise.
   */
  public boolean drawTextureRegion(
      int hasAlpha,
      int textureWidth, int textureHeight,
      float srcLeft, float srcTop, float srcRight, float srcBottom,
      float dstLeft, float dstTop, float dstRight, float dstBottom
  ) {
    // Without a graphics context or a vertex buffer, nothing is drawn and the method returns
    // false.
    if (this.batch == null || this.vertices == null) {
      return false;
    }

    float srcWidth = srcRight - srcLeft;
    float srcHeight = srcBottom - srcTop;
    float dstWidth = dstRight - dstLeft;
    float dstHeight = dstBottom - dstTop;

    // A texture value of 0, or an empty or inverted rectangle, draws nothing.
    if (hasAlpha == 0 || srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0) {
      return false;
    }

    float scaleX = dstWidth / srcWidth;
    float scaleY = dstHeight / srcHeight;

    // A source edge cut off on the left or top moves the matching destination edge by the same
    // scaled amount. For example, src -10..90 to dst 0..200 has scaleX 2, so the result is dstLeft
    // 20 and srcLeft 0.
    if (srcLeft < 0) {
      dstLeft -= srcLeft * scaleX;
      srcLeft = 0;
    }
    if (srcTop < 0) {
      dstTop -= srcTop * scaleY;
      srcTop = 0;
    }
    // The right and bottom edges are clipped here, and the destination is recomputed below.
    // Continuing the example with a texture width of 80: srcRight becomes 80 and dstRight becomes
    // 20 + 80 * 2 = 180.
    if (srcRight > textureWidth) {
      srcRight = textureWidth;
    }
    if (srcBottom > textureHeight) {
      srcBottom = textureHeight;
    }
    srcWidth = srcRight - srcLeft;
    srcHeight = srcBottom - srcTop;
    // The region lies entirely outside the texture.
    if (srcWidth <= 0 || srcHeight <= 0) {
      return false;
    }
    dstRight = dstLeft + srcWidth * scaleX;
    dstBottom = dstTop + srcHeight * scaleY;
    dstWidth = dstRight - dstLeft;
    dstHeight = dstBottom - dstTop;

    // The background fill covers the clipped destination and is drawn before the texture.
    if (this.fillColor != 0) {
      this.shapePainter.color = this.fillColor;
      this.shapePainter.drawRect(dstLeft, dstTop, dstRight, dstBottom, Loader.FillMode.FILL);
    }

    GlContext batchRef = this.batch;
    // The shader is rebuilt only when a flag actually changes.
    if (batchRef.useVertexColors) {
      batchRef.useVertexColors = false;
      batchRef.updateShader();
    }
    batchRef.texture = hasAlpha;
    // This is always true here, because a texture value of 0 returned earlier.
    boolean hasTint = hasAlpha != 0;
    if (batchRef.textureEnabled != hasTint) {
      batchRef.textureEnabled = hasTint;
      batchRef.updateShader();
    }
    if (textureWidth <= 0 || textureHeight <= 0) {
      throw new IllegalArgumentException("Texture dimensions must be positive: width=" + textureWidth
          + ", height=" + textureHeight);
    }
    if (srcWidth <= 0 || srcHeight <= 0) {
      throw new IllegalArgumentException("Source rect dimensions must be positive: width=" + srcWidth
          + ", height=" + srcHeight);
    }
    float texWidth = textureWidth;
    float texHeight = textureHeight;
    // Texture coordinates are normalized to 0..1. For example, src 0..80 in a 256-wide texture
    // gives 0..0.3125.
    batchRef.textureRegion.set(srcLeft / texWidth, srcTop / texHeight, srcRight / texWidth,
        srcBottom / texHeight);
    batchRef.color = Color.argb(255, 255, 255, 255);
    // The transform is reset and then set to translate and scale for the destination rect. The
    // buffer's first 4 vertices are drawn through it as a triangle strip.
    batchRef.resetTransform();
    batchRef.translate(dstLeft, dstTop);
    batchRef.scale(dstWidth, dstHeight);
    batchRef.draw(PrimitiveMode.TRIANGLE_STRIP, vertices, null, 4);

    return true;
  }

  public boolean drawTextureRect(
      int hasAlpha,
      int textureWidth, int textureHeight,
      @NonNull Rect srcRect, @NonNull Rect dstRect,
      float offsetX, float offsetY, float scale
  ) {
    // The destination is scaled first and then offset. For example, a left of 10 and width of 20
    // with scale 2 and offsetX 5 gives 25..65.
    return drawTextureRegion(
        hasAlpha,
        textureWidth, textureHeight,
        srcRect.left, srcRect.top, srcRect.right, srcRect.bottom,
        offsetX + dstRect.left * scale, offsetY + dstRect.top * scale,
        offsetX + dstRect.left * scale + dstRect.width() * scale,
        offsetY + dstRect.top * scale + dstRect.height() * scale
    );
  }

  /**
   * Sets the current fill color.
   *
   * @param fillColor The color for filling behind the texture.
   *
   * Hint: `Color.TRANSPARENT` means no background fill is drawn.
   */
  public void setFillColor(int fillColor) {
    // Any color other than fully transparent 0 gets full alpha. For example, 0x80FF0000 becomes
    // 0xFFFF0000, and an alpha-0 color with nonzero RGB becomes opaque.
    this.fillColor = fillColor != Color.TRANSPARENT
        ? Color.argb(255, Color.red(fillColor), Color.green(fillColor),
            Color.blue(fillColor)) : fillColor;
  }
}

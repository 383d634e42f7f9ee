package app.render;

import android.graphics.Color;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stores a buffer of vertices with colors and texture coordinates.
 *
 * Data is interleaved in a single direct byte buffer.
 */
public final class VertexBuffer {

  /**
   * The number of vertices in this buffer.
   */
  public final int capacity;

  /**
   * Manually managed byte buffer for interleaved vertex data.
   * Structure per vertex: [x, y, z] (12 bytes) [u, v] (8 bytes) [r, g, b, a] (4 bytes)
   * Total stride: 24 bytes
   */
  public final ByteBuffer buffer;

  /**
   * VBO identifier.
   */
  public int[] bufferId;

  /**
   * A flag to indicate if the buffer needs to be re-uploaded to the GPU.
   */
  public boolean dirty;

  // Sizes in bytes
  private static final int FLOAT_SIZE_BYTES = Float.BYTES; // 4
  private static final int BYTE_SIZE_BYTES = Byte.BYTES; // 1
  private static final int BYTES_PER_COORD = 3 * FLOAT_SIZE_BYTES; // x, y, z
  private static final int BYTES_PER_COLOR = 4 * BYTE_SIZE_BYTES; // r, g, b, a
  private static final int BYTES_PER_TEX_COORD = 2 * FLOAT_SIZE_BYTES; // u, v

  // Interleaved layout (24 bytes per vertex)
  private static final int STRIDE = BYTES_PER_COORD + BYTES_PER_COLOR + BYTES_PER_TEX_COORD;
  /**
   * The texture coordinates start at byte 12 and the color at byte 20 within each 24-byte vertex.
   * For example, vertex 3's color starts at 3 * 24 + 20 = 92.
   */
  private static final int OFFSET_TEX_COORD = BYTES_PER_COORD;
  private static final int OFFSET_COLOR = OFFSET_TEX_COORD + BYTES_PER_TEX_COORD;


  /**
   * `VertexBuffer(int)` initializes an empty rendered mesh.
   *
   * @param length the number of vertices to store.
   */
  public VertexBuffer(int length) {
    // A length of 0 is allowed. The buffer is then empty and checkIndex rejects every index.
    if (length < 0) {
      throw new IllegalArgumentException("Length cannot be negative.");
    }
    this.capacity = length;

    // Allocate one byte buffer for the combined static backing.
    int bufferSize = capacity * STRIDE;
    // Direct and in native byte order, so GL reads the floats as written.
    this.buffer = ByteBuffer.allocateDirect(bufferSize)
      .order(ByteOrder.nativeOrder());

    // Create an empty VBO
    bufferId = new int[1];
    // GLES20 calls need a current context, so buffers must be constructed on the GL thread.
    GLES20.glGenBuffers(1, bufferId, 0);
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferId[0]);
    // Storage is only reserved here. Contents arrive through glBufferSubData in upload.
    GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, bufferSize, null, GLES20.GL_DYNAMIC_DRAW);
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0); // unbind
    // Starts dirty so that the first upload sends the contents.
    this.dirty = true;
  }

  /**
   * Asserts the index is within the buffer bounds.
   *
   * @param index the index to check (0 <= index < length)
   */
  public void checkIndex(int index) {
    if (index < 0 || index >= capacity) {
      throw new IndexOutOfBoundsException("Index must be between 0 and " + (capacity - 1) + ", index=" + index);
    }
  }

  /**
   * Sets the 2D position of the vertex at the specified index.
   *
   * @param index the index of the vertex.
   * @param x the X coordinate.
   * @param y the Y coordinate.
   */
  public void setPosition(int index, float x, float y) {
    checkIndex(index);
    // Calculate position in bytes within the combined buffer
    buffer.position(index * STRIDE);
    // Setters move the shared buffer position and never restore it. upload rewinds to 0 before
    // reading.
    buffer.putFloat(x)
      .putFloat(y)
      .putFloat(0f); // Z is always 0
    dirty = true;
  }

  /**
   * Sets the color of the vertex at the specified index.
   *
   * @param index the index of the vertex.
   * @param color a packed ARGB integer color value.
   */
  public void setColor(int index, int color) {
    checkIndex(index);
    // Calculate position in the combined byte buffer
    buffer.position(index * STRIDE + OFFSET_COLOR);
    // Stored in RGBA byte order, although the input int is ARGB.
    buffer
      .put((byte) Color.red(color))
      .put((byte) Color.green(color))
      .put((byte) Color.blue(color))
      .put((byte) Color.alpha(color));
    dirty = true;
  }

  /**
   * Sets the texture coordinates of the vertex at the specified index.
   *
   * @param index the index of the vertex.
   * @param u the U texture coordinate.
   * @param v the V texture coordinate.
   */
  public void setTexCoord(int index, float u, float v) {
    checkIndex(index);
    // Calculate position in the combined byte buffer
    buffer.position(index * STRIDE + OFFSET_TEX_COORD);
    buffer.putFloat(u).putFloat(v);
    dirty = true;
  }

  /**
   * Sends the buffer data to the GPU if any changes have been made.
   *
   * This method MUST be called on the GL thread.
   */
  public void upload() {
    // Nothing changed since the last upload, or no buffer id exists.
    if (!dirty || bufferId == null) {
      return;
    }
    buffer.position(0);
    // The whole buffer is re-sent, whichever vertices changed.
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferId[0]);
    // Upload the sub-data (entire buffer)
    GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, buffer.capacity(), buffer);
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    dirty = false;
  }

}

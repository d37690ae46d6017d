/*
 * Holds a width-by-height grid of byte cells stored row by row as bytes[y][x]. Callers use x,y
 * order and the accessors swap it to row-then-column indexing. toString prints cells equal to 0 or
 * 1 as digits and any other value as blank.
 */
package com.google.zxing.qrcode.encoder;

import java.util.Arrays;

public final class ByteMatrix {

  private final byte[][] bytes;
  private final int width; // 矩阵的宽度
  private final int height; // 矩阵的高度

  public ByteMatrix(int width, int height) {
    // Rows are indexed by y, so the outer array has height entries, each of length width.
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public void clear(byte value) {
    for (byte[] aByte : bytes) {
      Arrays.fill(aByte, value); // 二维数组赋值
    }
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  /**
   * Returns the live array, so writes through it change this matrix.
   */
  public byte[][] getArray() {
    return bytes;
  }

  public int getHeight() {
    return height;
  }

  public void set(int x, int y, int value) {
    bytes[y][x] = (byte) value;
  }

  public int getWidth() {
    return width;
  }


  public void set(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        // Each cell prints as two characters, so columns stay aligned; any value other than 0 or 1
        // shows as two spaces.
        switch (bytesY[x]) { // byte类型的数值进行对应的数据赋值
          case 0:
            result.append(" 0"); // byte 为0的时候是一个 0
            break;
          case 1:
            result.append(" 1");// byte为1的时候是一个1
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');// 换行操作
    }
    return result.toString();
  }

}

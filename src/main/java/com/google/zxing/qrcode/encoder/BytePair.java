/*
 * Holds two byte arrays side by side as a fixed pair of references, read back through two getters.
 */
package com.google.zxing.qrcode.encoder;

final class BytePair {

  private final byte[] first;
  private final byte[] second;

  BytePair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }

  public byte[] getFirst() {
    return first;
  }

  public byte[] getSecond() {
    return second;
  }

}

/*
 * Turns code points in a Spannable into inline images. A static table, built when the class loads,
 * maps each supported code point to a mipmap resource ID. applySpans walks a range of the text one
 * code point at a time and attaches an EmojiSpan wherever the table has an entry. Before scanning,
 * it strips every EmojiSpan already on the text, so repeated calls replace images rather than
 * stack them. applySpansFromStart is the whole-text shortcut.
 */
package com.green.hand.library;

import android.content.Context;
import android.text.Spannable;
import android.util.SparseIntArray;

public class EmojiCodeMap {

  /**
   * Keys are code points as returned by Character.codePointAt and values are drawable resource
   * IDs; a missing key reads back as 0, which applySpans treats as no image. The constructor
   * argument is only an initial capacity.
   */
  private static final SparseIntArray emojiResMap = new SparseIntArray(1029);

  /**
   * Build the emoji resource id cache
   */
  static {
    // The static initializer runs once when the class is first initialized, before any static
    // method can read the table; supporting another emoji means adding one put that pairs its code
    // point with its resource.
    emojiResMap.put(128515, R.mipmap.u1f603);
    emojiResMap.put(128512, R.mipmap.u1f600);
    emojiResMap.put(128522, R.mipmap.u1f60a);
    emojiResMap.put(9786, R.mipmap.u263a);
    emojiResMap.put(128521, R.mipmap.u1f609);
    emojiResMap.put(128525, R.mipmap.u1f60d);
    emojiResMap.put(128536, R.mipmap.u1f618);
    emojiResMap.put(128538, R.mipmap.u1f61a);
    emojiResMap.put(128540, R.mipmap.u1f61c);
    emojiResMap.put(128541, R.mipmap.u1f61d);
    emojiResMap.put(128563, R.mipmap.u1f633);
    emojiResMap.put(128513, R.mipmap.u1f601);
    emojiResMap.put(128532, R.mipmap.u1f614);
    emojiResMap.put(128524, R.mipmap.u1f60c);
    emojiResMap.put(128530, R.mipmap.u1f12);
    emojiResMap.put(128543, R.mipmap.u1f61f);
    emojiResMap.put(128542, R.mipmap.u1f61e);
    emojiResMap.put(128547, R.mipmap.u1f623);
    emojiResMap.put(128546, R.mipmap.u1f622);
    emojiResMap.put(128514, R.mipmap.u1f602);
    emojiResMap.put(128557, R.mipmap.u1f62d);
    emojiResMap.put(128554, R.mipmap.u1f62a);
    emojiResMap.put(128560, R.mipmap.u1f630);
    emojiResMap.put(128517, R.mipmap.u1f605);
    emojiResMap.put(128531, R.mipmap.u1f613);
    emojiResMap.put(128555, R.mipmap.u1f62b);
    emojiResMap.put(128553, R.mipmap.u1f629);
    emojiResMap.put(128552, R.mipmap.u1f628);
    emojiResMap.put(128561, R.mipmap.u1f631);
    emojiResMap.put(128545, R.mipmap.u1f621);
    emojiResMap.put(128548, R.mipmap.u1f624);
    emojiResMap.put(128534, R.mipmap.u1f616);
    emojiResMap.put(128518, R.mipmap.u1f606);
    emojiResMap.put(128523, R.mipmap.u1f60b);
    emojiResMap.put(128567, R.mipmap.u1f637);
    emojiResMap.put(128526, R.mipmap.u1f60e);
    emojiResMap.put(128564, R.mipmap.u1f634);
    emojiResMap.put(128562, R.mipmap.u1f632);
    emojiResMap.put(128558, R.mipmap.u1f62e);
    emojiResMap.put(128520, R.mipmap.u1f608);
    emojiResMap.put(128127, R.mipmap.u1f47f);
    emojiResMap.put(128559, R.mipmap.u1f62f);
    emojiResMap.put(128556, R.mipmap.u1f62c);
    emojiResMap.put(128533, R.mipmap.u1f615);
    emojiResMap.put(128565, R.mipmap.u1f635);
    emojiResMap.put(128566, R.mipmap.u1f636);
    emojiResMap.put(128519, R.mipmap.u1f607);
    emojiResMap.put(128527, R.mipmap.u1f60f);
    emojiResMap.put(128529, R.mipmap.u1f611);
    emojiResMap.put(128584, R.mipmap.u1f648);
    emojiResMap.put(128585, R.mipmap.u1f649);
    emojiResMap.put(128586, R.mipmap.u1f64a);
    emojiResMap.put(128125, R.mipmap.u1f47d);
    emojiResMap.put(128169, R.mipmap.u1f4a9);
    emojiResMap.put(10084, R.mipmap.u2764);
    emojiResMap.put(128148, R.mipmap.u1f494);
    emojiResMap.put(128293, R.mipmap.u1f525);
    emojiResMap.put(128162, R.mipmap.u1f4a2);
    emojiResMap.put(128164, R.mipmap.u1f4a4);
    emojiResMap.put(128683, R.mipmap.u1f6ab);
    emojiResMap.put(11088, R.mipmap.u2b50);
    emojiResMap.put(9889, R.mipmap.u26a1);
    emojiResMap.put(127769, R.mipmap.u1f319);
    emojiResMap.put(9728, R.mipmap.u2600);
    emojiResMap.put(9925, R.mipmap.u26c5);
    emojiResMap.put(9729, R.mipmap.u2601);
    emojiResMap.put(10052, R.mipmap.u2744);
    emojiResMap.put(9748, R.mipmap.u2614);
    emojiResMap.put(9924, R.mipmap.u26c4);
    emojiResMap.put(128077, R.mipmap.u1f44d);
    emojiResMap.put(128078, R.mipmap.u1f44e);
    emojiResMap.put(128076, R.mipmap.u1f44c);
    emojiResMap.put(128074, R.mipmap.u1f44a);
    emojiResMap.put(9994, R.mipmap.u270a);
    emojiResMap.put(9996, R.mipmap.u270c);
    emojiResMap.put(9995, R.mipmap.u270b);
    emojiResMap.put(128591, R.mipmap.u1f64f);
    emojiResMap.put(9757, R.mipmap.u261d);
    emojiResMap.put(128079, R.mipmap.u1f44f);
    emojiResMap.put(129309, R.mipmap.u1f91d);
    emojiResMap.put(128170, R.mipmap.u1f4aa);
    emojiResMap.put(128106, R.mipmap.u1f46a);
    emojiResMap.put(128107, R.mipmap.u1f46b);
    emojiResMap.put(128124, R.mipmap.u1f47c);
    emojiResMap.put(128052, R.mipmap.u1f434);
    emojiResMap.put(128054, R.mipmap.u1f436);
    emojiResMap.put(128055, R.mipmap.u1f437);
    emojiResMap.put(128123, R.mipmap.u1f47b);
    emojiResMap.put(127801, R.mipmap.u1f339);
    emojiResMap.put(127803, R.mipmap.u1f33b);
    emojiResMap.put(127794, R.mipmap.u1f332);
    emojiResMap.put(127876, R.mipmap.u1f384);
    emojiResMap.put(127873, R.mipmap.u1f381);
    emojiResMap.put(127881, R.mipmap.u1f389);
    emojiResMap.put(128176, R.mipmap.u1f4b0);
    emojiResMap.put(127874, R.mipmap.u1f382);
    emojiResMap.put(127830, R.mipmap.u1f356);
    emojiResMap.put(127834, R.mipmap.u1f35a);
    emojiResMap.put(127846, R.mipmap.u1f366);
    emojiResMap.put(127851, R.mipmap.u1f36b);
    emojiResMap.put(127817, R.mipmap.u1f349);
    emojiResMap.put(127863, R.mipmap.u1f377);
    emojiResMap.put(127867, R.mipmap.u1f37b);
    emojiResMap.put(9749, R.mipmap.u2615);
    emojiResMap.put(127936, R.mipmap.u1f3c0);
    emojiResMap.put(9917, R.mipmap.u26bd);
    emojiResMap.put(127938, R.mipmap.u1f3c2);
    emojiResMap.put(128690, R.mipmap.u1f6b2);
    emojiResMap.put(127908, R.mipmap.u1f3a4);
    emojiResMap.put(127925, R.mipmap.u1f3b5);
    emojiResMap.put(127922, R.mipmap.u1f3b2);
    emojiResMap.put(126980, R.mipmap.u1f004);
    emojiResMap.put(128081, R.mipmap.u1f451);
    emojiResMap.put(128132, R.mipmap.u1f484);
    emojiResMap.put(128139, R.mipmap.u1f48b);
    emojiResMap.put(128141, R.mipmap.u1f48d);
    emojiResMap.put(128218, R.mipmap.u1f4da);
    emojiResMap.put(127891, R.mipmap.u1f393);
    emojiResMap.put(9999, R.mipmap.u270f);
    emojiResMap.put(127969, R.mipmap.u1f3e1);
    emojiResMap.put(128703, R.mipmap.u1f6bf);
    emojiResMap.put(128161, R.mipmap.u1f4a1);
    emojiResMap.put(128222, R.mipmap.u1f4de);
    emojiResMap.put(128226, R.mipmap.u1f4e2);
    emojiResMap.put(128342, R.mipmap.u1f556);
    emojiResMap.put(9200, R.mipmap.u23f0);
    emojiResMap.put(9203, R.mipmap.u23f3);
    emojiResMap.put(128163, R.mipmap.u1f4a3);
    emojiResMap.put(128299, R.mipmap.u1f52b);
    emojiResMap.put(128138, R.mipmap.u1f48a);
    emojiResMap.put(128640, R.mipmap.u1f680);
    emojiResMap.put(127759, R.mipmap.u1f30f);
  }

  /**
   * endIndex is a count of chars measured from startIndex, not an absolute position; a negative
   * count, or one reaching the end of the text, means scan to the end. With useSystemDefault set
   * or a null spannable the method returns before touching existing spans.
   */
  public static void applySpans(Context context, Spannable spannable, int emojiSize, int emojiPadding, int align, int startIndex, int endIndex, boolean useSystemDefault) {
    if(useSystemDefault || spannable == null) {
      return;
    }
    int length = spannable.length();
    // Example: length 10, startIndex 2, endIndex 3 gives 3 < 8, so scanning stops before index 5;
    // endIndex 8 fails the test and the scan runs to 10.
    endIndex = (endIndex >= 0 && endIndex < length - startIndex) ? startIndex + endIndex : length;

    // Removal covers the whole text, not just the scanned range, so EmojiSpans outside the range
    // are dropped as well.
    EmojiSpan[] spans = spannable.getSpans(0, length, EmojiSpan.class);
    for (int i = 0; i < spans.length; i++) {
      spannable.removeSpan(spans[i]);
    }
    int codePoint;
    while (startIndex < endIndex) {
      //codePoint > 255 is emoji
      codePoint = Character.codePointAt(spannable, startIndex);
      // A code point outside the basic plane occupies two chars, so charCount returns 2 and both
      // the span and the advance cover the whole pair; stepping by one would land on the low half
      // of the pair.
      int increment = Character.charCount(codePoint);
      int resId = 0;
      // Code points of 255 or less skip the lookup, so they never get an image.
      if (codePoint > 255) {
        resId = emojiResMap.get(codePoint);
      }
      // SparseIntArray.get returns 0 for absent keys, so this test is what filters out unsupported
      // code points.
      if (resId > 0) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the emoji from joining
        // the span.
        spannable.setSpan(new EmojiSpan(context, resId, emojiSize, emojiPadding, align), startIndex, startIndex + increment, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      startIndex += increment;
    }
  }

  public static void applySpansFromStart(Context context, Spannable spannable, int emojiSize, int emojiPadding, int align, boolean useSystemDefault) {
    // Passing startIndex 0 and endIndex -1 makes the range check scan the entire text.
    applySpans(context, spannable, emojiSize, emojiPadding, align, 0, -1, useSystemDefault);
  }

}

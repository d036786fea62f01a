package alignment;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.AlignmentPattern;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Looks for alignment patterns in a portion of a QR Code image and keeps the candidates
 * found so far.
 */
public final class AlignmentPatternFinder {

  public final BitMatrix image;
  public final ArrayList possibleCenters;
  public final int startX;
  public final int startY;
  public final int width;
  public final int height;
  public final float moduleSize;
  public final int[] stateCount;
  public final ResultPointCallback resultCallback;

  /**
   * <p>Creates a finder that will look in a portion of the whole image.</p>
   *
   * @param image image to search
   * @param startX left column from which to start searching
   * @param startY top row from which to start searching
   * @param width width of region to search
   * @param height height of region to search
   * @param moduleSize estimated module size so far
   * @param resultPointCallback notified of each new candidate, may be null
   */
  public AlignmentPatternFinder(BitMatrix image,
                         int startX, int startY, int width, int height,
                         float moduleSize, ResultPointCallback resultPointCallback) {
    this.image = image;
    this.possibleCenters = new ArrayList(5);
    this.startX = startX;
    this.startY = startY;
    this.width = width;
    this.height = height;
    this.moduleSize = moduleSize;
    this.stateCount = new int[3];
    this.resultCallback = resultPointCallback;
  }

  // Cross-checks a black/white/black run ending at column endX vertically from row i.
  // Returns the combined pattern when the candidate matches one seen before; a new
  // candidate is stored and reported, and null is returned.
  public AlignmentPattern findVerticalCenter(int[] stateCount, int i, int endX) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];

    // The horizontal centre is the middle of the centre run. For example, endX 20 with counts
    // 3/4/3 gives 20 - 3 - 2 = 15.
    float centerX = endX - stateCount[2] - stateCount[1] / 2f;

    boolean centerBool = true;
    // image.get takes integer columns, so the vertical scan runs down the column the fractional
    // centre truncates to.
    int centerDuplicate = (int) centerX;

    // Any vertical run longer than twice the horizontal centre run rejects the candidate.
    int maxCount = stateCount[1] * 2;
    BitMatrix image = this.image;
    int maxY = image.getHeight();
    
    // The field stateCount is scratch space for the vertical counts, reset on each call. The
    // parameter of the same name holds the horizontal counts and is left untouched.
    this.stateCount[0] = 0;
    this.stateCount[1] = 0;
    this.stateCount[2] = 0;

    float verticalCenter = Float.NaN;

    // Start counting up from center
    int y = i;
    // The bounds test comes before image.get, so no row outside the image is ever read.
    while (y >= 0 && image.get(centerDuplicate, y) && this.stateCount[1] <= maxCount) {
      this.stateCount[1]++;
      y--;
    }
    // Running off the top edge while still on black means no upper white run exists, so the
    // candidate fails.
    if (y < 0 || this.stateCount[1] > maxCount) {
      centerBool = false;
    }
    if(centerBool) {
      while (y >= 0 && !image.get(centerDuplicate, y) && this.stateCount[0] <= maxCount) {
        this.stateCount[0]++;
        y--;
      }
      if (this.stateCount[0] > maxCount) {
        centerBool = false;
      }
    }
    if(centerBool) {
      // Now also count down from center
      y = i + 1;
      while (y < maxY && image.get(centerDuplicate, y) && this.stateCount[1] <= maxCount) {
        this.stateCount[1]++;
        y++;
      }
      // Reaching the bottom edge before the lower white run fails the candidate.
      if (y == maxY || this.stateCount[1] > maxCount) {
        centerBool = false;
      }
    }
    if(centerBool) {
      while (y < maxY && !image.get(centerDuplicate, y) && this.stateCount[2] <= maxCount) {
        this.stateCount[2]++;
        y++;
      }
      if (this.stateCount[2] > maxCount) {
        centerBool = false;
      }
    }
    if(centerBool) {
      int stateCountTotal2 = this.stateCount[0] + this.stateCount[1] + this.stateCount[2];
      // The vertical total must differ from the horizontal total by less than 40%. For a total of
      // 9, a difference of 3 passes (15 < 18) and 4 fails (20 >= 18).
      if (5 * Math.abs(stateCountTotal2 - stateCountTotal) >= 2 * stateCountTotal) {
        centerBool = false;
      }
    }
    if(centerBool) {
      if (!isNearModuleSize(this.stateCount)) {
        centerBool = false;
      }
      verticalCenter = y - this.stateCount[2] - this.stateCount[1] / 2f;
    }
    if(!centerBool) {
      verticalCenter = Float.NaN;
    }
    
    if (!Float.isNaN(verticalCenter)) {
      // The module size is estimated from the horizontal counts only. For example, 3/4/3 gives
      // 10/3, about 3.33.
      float estimatedModuleSize = (float) (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0F;
      Iterator iterator = this.possibleCenters.iterator();

      AlignmentPattern pattern;
      // The first stored candidate that aboutEquals this one is combined with it. The combined
      // result is returned without being added to possibleCenters.
      do {
        if (!iterator.hasNext()) {
          pattern = new AlignmentPattern(centerX, verticalCenter, estimatedModuleSize);
          this.possibleCenters.add(pattern);
          if (this.resultCallback != null) {
            this.resultCallback.foundPossibleResultPoint(pattern);
          }

          // A first sighting never returns a pattern, so a centre must be seen twice before it is
          // reported.
          return null;
        }

        pattern = (AlignmentPattern) iterator.next();
      } while (!pattern.aboutEquals(estimatedModuleSize, verticalCenter, centerX));

      return pattern.combineEstimate(verticalCenter, centerX, estimatedModuleSize);
    } else {
      return null;
    }
  }

  /**
   * @param stateCount count of black/white/black pixels just read
   * @return true iff the proportions of the counts is close enough to the 1/1/1 ratios
   *         used by alignment patterns to be considered a match
   */
  public boolean isNearModuleSize(int[] stateCount) {
    float moduleSize = this.moduleSize;
    // Each count must be strictly within half a module of moduleSize. With moduleSize 4, counts 3
    // and 5 pass, while 2 and 6 fail.
    float maxVariance = moduleSize / 2.0F;
    for (int i = 0; i < 3; i++) {
      if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
        return false;
      }
    }
    return true;
  }

}

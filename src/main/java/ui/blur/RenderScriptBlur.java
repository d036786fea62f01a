/*
 * Blurs a downscaled copy of a bitmap with RenderScript's intrinsic blur and returns that copy, so
 * the result stays at the reduced size. Null comes back if RenderScript cannot be created or any
 * step throws.
 */
package ui.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.RequiresApi;

public final class RenderScriptBlur {
    @RequiresApi(api = 17)
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        try {
            // Scales each side to 20 percent, rounded, so 1000x500 becomes 200x100.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(((float) bitmap.getWidth()) * 0.2f), Math.round(((float) bitmap.getHeight()) * 0.2f), false);
            // A separate copy serves as the output, so the input allocation is not written while
            // blurring.
            Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
            RenderScript renderScript = RenderScript.create(context);
            if (renderScript != null) {
                ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap);
                Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
                // ScriptIntrinsicBlur accepts radii above 0 and up to 25; other values throw and
                // end in the null return.
                blurScript.setRadius((float) radius);
                blurScript.setInput(inputAllocation);
                blurScript.forEach(outputAllocation);
                outputAllocation.copyTo(outputBitmap);
                inputAllocation.destroy();
                outputAllocation.destroy();
                blurScript.destroy();
                renderScript.destroy();
                return outputBitmap;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return null;
    }
}

/*
 * ViewHolderFactory that builds BottomNavigationView.b_2 holders for a parent group. It also
 * carries static helpers: one builds a field descriptor tagged with a protobuf number, one calls
 * zzh.zzh before reading a list element, two append to a StringBuilder (one of them also logs it),
 * and one maps a gradient spread name to a number.
 */
package carbon.widget;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAdListener;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.List;
import java.util.Objects;

import adapter.ViewHolderFactory;
import holder.ItemHolder;

public final class e_2 implements ViewHolderFactory {
    public static final e_2 c = new e_2();

    public static FieldDescriptor a(int i, FieldDescriptor.Builder builder) {
        // The number i becomes the protobuf tag attached as a property, so i = 3 yields a
        // descriptor tagged 3.
        return builder.withProperty(AtProtobuf.builder().tag(i).build()).build();
    }

    public static Object c(zzbl key, int i, List list, int i1) {
        // zzh.zzh receives the key's name, i and the list before the element at i1 is read; get
        // still throws IndexOutOfBoundsException if i1 is out of range.
        zzh.zzh(key.name(), i, list);
        return list.get(i1);
    }

    public static void d(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.y_2 logger, String s) {
        builder.append(listener);
        // The listener's string form is appended to whatever the builder already holds, and the
        // whole content is passed with s to the logger.
        logger.b(s, builder.toString());
    }

    public static void e(StringBuilder builder, String s, long l, String s1) {
        builder.append(s);
        builder.append(l);
        builder.append(s1);
    }

    /**
     * Maps pad to 1, reflect to 2 and repeat to 3. Matching is case-sensitive, so "Pad" throws
     * IllegalArgumentException, and null throws NullPointerException with the message Name is
     * null.
     */
    public static int f(String s) {
        Objects.requireNonNull(s, "Name is null");
        if (s.equals("pad")) {
            return 1;
        }
        if (s.equals("reflect")) {
            return 2;
        }
        if (!s.equals("repeat")) {
            throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(s));
        }
        return 3;
    }

    @Override
    public ItemHolder create(ViewGroup group) {
        return new BottomNavigationView.b_2(group);
    }
}

/*
 * Wraps TextView's break-strategy, hyphenation-frequency, compound-drawable tint list and tint
 * mode accessors behind static methods. Each wrapper boxes its TextView and any value into an
 * array and calls dispatch with a fixed key. dispatch reduces the key by a seed-derived modulus,
 * casts the arguments and calls the matching TextView method. Getters get their result back boxed
 * and unbox or cast it, while setters ignore the null that dispatch returns.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

public class TextViewHelper3
{

    /**
     * args[0] must always be the TextView, and the setter cases also need args[1] of the type they
     * cast to, or a ClassCastException follows.
     */
    public static Object dispatch(int _arg, Object... args)
    {
        // The remainder of the key selects the operation
        switch(_arg % (0xc90034ea ^ SeedCipherState.seedValue()))
        {
        default:
            return null;

        // Setter cases break to the shared return null, while getter cases return directly, with
        // int results boxed as Integer.
        case 5:
            ((TextView)args[0]).setBreakStrategy(((Integer)args[1]).intValue());
            break;

        case 1:
            return Integer.valueOf(((TextView)args[0]).getBreakStrategy());

        case 2:
            return ((TextView)args[0]).getCompoundDrawableTintList();

        case 3:
            return ((TextView)args[0]).getCompoundDrawableTintMode();

        case 4:
            return Integer.valueOf(((TextView)args[0]).getHyphenationFrequency());

        case 6:
            ((TextView)args[0]).setCompoundDrawableTintList((ColorStateList)args[1]);
            break;

        case 7:
            ((TextView)args[0]).setCompoundDrawableTintMode((android.graphics.PorterDuff.Mode)args[1]);
            break;

        case 8:
            ((TextView)args[0]).setHyphenationFrequency(((Integer)args[1]).intValue());
            break;
        }
        return null;
    }

    /**
     * The Integer from dispatch is unboxed here, so this key has to reach an int-returning case.
     */
    static int getHyphenationFrequency2(TextView textview)
    {
        return ((Integer)dispatch(0x63d77, new Object[] {
            textview
        })).intValue();
    }

    public static android.graphics.PorterDuff.Mode getCompoundDrawableTintMode2(TextView textview)
    {
        return (android.graphics.PorterDuff.Mode)dispatch(0x4c808, new Object[] {
            textview
        });
    }

    public static ColorStateList getCompoundDrawableTintList2(TextView textview)
    {
        return (ColorStateList)dispatch(0x17570, new Object[] {
            textview
        });
    }

    public static void setCompoundDrawableTintMode2(TextView textview, android.graphics.PorterDuff.Mode mode)
    {
        dispatch(0x4dccb, new Object[] {
            textview, mode
        });
    }

    public static void setCompoundDrawableTintList2(TextView textview, ColorStateList colorstatelist)
    {
        dispatch(0x3f895, new Object[] {
            textview, colorstatelist
        });
    }

    public static void setBreakStrategy2(TextView textview, int i)
    {
        dispatch(0x67bb5, new Object[] {
            textview, Integer.valueOf(i)
        });
    }

    public static void setHyphenationFrequency2(TextView textview, int i)
    {
        dispatch(0x10dbb, new Object[] {
            textview, Integer.valueOf(i)
        });
    }

    /**
     * Unboxes the boxed break strategy that dispatch returns, in the same way as the hyphenation
     * getter.
     */
    static int getBreakStrategy2(TextView textview)
    {
        return ((Integer)dispatch(0x3cf12, new Object[] {
            textview
        })).intValue();
    }

    public TextViewHelper3()
    {
    }
}

/*
 * Orders Size values by the score a Scorer gives each against one fixed Size context, highest
 * score first; compare boxes both operands and reads the Integer back from a keyed dispatch.
 */
package app.util;

import com.journeyapps.barcodescanner.Size;
import java.util.Comparator;

public class ScoreComparator
    implements Comparator
{

    public final Scorer scorer;
    public final Size scoringContext;

    public ScoreComparator(Scorer scorer, Size scoringContext)
    {
        this.scorer = scorer;
        this.scoringContext = scoringContext;
    }

    private Object dispatch(int i, Object args[])
    {
        // The remainder of the key selects the operation
        switch(i % (0xc90034ea ^ SeedCipherState.seedValue()))
        {
        default:
            return null;

        case 698: 
            Object a = (Object) args[0];
            Object b = (Object) args[1];
            // Both operands must be Size instances; anything else throws ClassCastException.
            Size left = (Size)a;
            Size right = (Size)b;
            // For left score 0.2 and right score 0.8, Float.compare(0.8, 0.2) is positive, so left
            // sorts after right; equal scores compare as 0.
            float leftScore = scorer.getScore(left, scoringContext);
            float rightScore = scorer.getScore(right, scoringContext);
            // Higher scores sort first
            return Integer.valueOf(Float.compare(rightScore, leftScore));
        }
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return ((Integer)dispatch(0x78c1d, new Object[] {
            obj, obj1
        })).intValue();
    }


	public Object handle(int i, Object... args)
	{
		return dispatch(i, args);
	}
}

/*
 * Builds UnitValue objects tagged with an EnergyUnit from a double amount. Each public factory
 * passes a fixed identifier and the amount to dispatch, which reduces the identifier modulo a
 * value mixed with SeedCipherState and picks the unit by the remainder.
 */
package app.util;

public final class EnergyUnits
{
// Routes a call identifier to the matching energy unit.
private Object dispatch(int hash, Object... args) {
	switch (hash % (0xc90034ea ^ SeedCipherState.value())) {
	case 1:

		// args[0] must be a boxed Double, because unboxing anything else throws ClassCastException
		// and a null throws NullPointerException.
		double calAmount = (double) args[0];
    	return new UnitValue(calAmount, EnergyUnit.CALORIES, null);
	case 2:

		double jouleAmount = (double) args[0];
    	return new UnitValue(jouleAmount, EnergyUnit.JOULES, null);
	case 3:

		double kcalAmount = (double) args[0];
    	return new UnitValue(kcalAmount, EnergyUnit.KILOCALORIES, null);
	case 4:

		double kiloJouleAmount = (double) args[0];
    	return new UnitValue(kiloJouleAmount, EnergyUnit.KILOJOULES, null);
	}
	// An identifier whose remainder matches no case yields null, so the typed factories then
	// return null.
	return null;
}
    private EnergyUnits() {}

    public EnergyUnits(ConstructorMarker marker)
    {
        this();
    }

    public final UnitValue calories(final double calAmount)
    {
    	return (UnitValue) dispatch(456747, calAmount);
    }

    public final UnitValue kilocalories(final double kcalAmount)
    {
    	return (UnitValue) dispatch(398328, kcalAmount);
    }

    public final UnitValue kilojoules(final double kiloJouleAmount)
    {
    	return (UnitValue) dispatch(127468, kiloJouleAmount);
    }

    public final UnitValue joules(final double jouleAmount)
    {
    	return (UnitValue) dispatch(270863, jouleAmount);
    }

    public Object invoke(int hash, Object... args)
    {
    	return dispatch(hash, args);
    }
}

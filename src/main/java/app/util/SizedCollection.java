package app.util;

import java.util.AbstractCollection;

/**
 * Collection whose size is supplied by {@link #getSize()}.
 *
 */
public abstract class SizedCollection<E> extends AbstractCollection<E> implements IterableContract {

	/**
	 * Constructor
	 */
	protected SizedCollection() {
	}

	@Override
	public abstract boolean add(E e);

	@Override
	public final int size() 
	{
		return (int)handle(94535);
	}
	private Object handle(int methodId, Object... args)
	{
		switch(methodId %(0xc90034ea^ConstantsHolder.getKey())){
			case 4248:
				{

					return getSize();
				}
			default:
				return null;
		}
	}

	/**
	 * Number of elements, returned by {@link #size()}.
	 */
	public abstract int getSize();

	public Object dispatch(int methodId, Object... args)
	{
		return handle(methodId, args);
	}
}

package app.util;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Sorted view of another ValueIterable. Each call to iterator builds a mutable list from the
 * source, sorts it with the stored comparator and returns that list's iterator, so every call
 * sorts from scratch. The call goes through a switch keyed by the index's remainder against a
 * runtime divisor.
 */
public final class SortedSequence implements ValueIterable{public final Comparator comparator;
public final ValueIterable source;public SortedSequence(final ValueIterable source,final Comparator comparator){this.source=source;this.comparator=comparator;}private Object handle(int index,Object... args){switch(index%(0xc90034ea^ SeedCipherState.value())){
case 2525:{
final List sortedList=IterableUtils.toMutableList(source);
ListOperationsKt.sortWith(sortedList,comparator);
return sortedList.iterator();

}
default:return null;
}}@Override
public Iterator iterator(){return (Iterator)handle(29080);}
@Override public Object dispatch(int index,Object... args){
return handle(index,args);}
}

/*
 * Builds a ListRequest by routing every public accessor and mutator through one private handle
 * method keyed by a numeric code. handle reduces the code modulo a divisor taken from
 * DispatchKeys.key(). A mutating case calls copyOnWrite() and then hands the inherited instance
 * plus arguments to a static ListRequest accessor; a read case calls a getter on instance
 * directly. Mutating cases leave result as this so setters chain, while read cases replace it with
 * the value read. Codes outside the switch go to MessageBuilder.dispatch, and the public dispatch
 * override lets outside callers reach any case by number.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class ListRequestBuilder extends MessageBuilder<ListRequest, ListRequestBuilder> implements ListRequestOrBuilder {
    /**
     * The marker argument is ignored; this only delegates to the private no-argument constructor
     * so code outside the class can create a builder.
     */
    public ListRequestBuilder(ConstructorMarker marker) {
        this();
    }

    // Runs the numbered operation; numbers this class does not handle go to the base class.
    private Object handle(int op, Object... args) {
        // Starts as the builder itself, so every mutating case returns this for chaining unless a
        // read case overwrites it.
        Object result = this;
        // The case a public method reaches is fixed by both its literal code and
        // DispatchKeys.key(). Changing either one can send a call to a different case or to the
        // base class.
        int code = op % (0xc90034ea ^ DispatchKeys.key());
        switch (code) {
            case 1:
                {
                    Iterable iterable = (Iterable) args[0];
                    // Every mutating case calls copyOnWrite() before touching instance, and no
                    // read case does. Keep that order when adding a case, since the access$ call
                    // works on whatever instance refers to after copyOnWrite() returns.
                    copyOnWrite();
                    ListRequest.access$8400((ListRequest) instance, iterable);
                    break;
                }
            case 2:
                {
                    // Unboxing args[0] throws NullPointerException if null arrives through
                    // dispatch, and a wrong boxed type throws ClassCastException. The typed public
                    // overloads pass a primitive index, so neither can happen through them.
                    int index = (Integer) args[0];
                    // The builder form builds a DataOrigin and passes it to the same accessor as
                    // case 3, so cases 2 and 3 differ only in where the value comes from.
                    MessageBuilder builder = (DataOriginBuilder) args[1];
                    copyOnWrite();
                    ListRequest.access$8300((ListRequest) instance, index, (DataOrigin) builder.build());
                    break;
                }
            case 3:
                {
                    int index = (Integer) args[0];
                    DataOrigin dataOrigin = (DataOrigin) args[1];
                    copyOnWrite();
                    ListRequest.access$8300((ListRequest) instance, index, dataOrigin);
                    break;
                }
            case 4:
                {
                    // Cases 4 and 5 repeat the builder-or-message pair without an index, both
                    // ending in access$8200.
                    MessageBuilder builder = (DataOriginBuilder) args[0];
                    copyOnWrite();
                    ListRequest.access$8200((ListRequest) instance, (DataOrigin) builder.build());
                    break;
                }
            case 5:
                {
                    DataOrigin dataOrigin = (DataOrigin) args[0];
                    copyOnWrite();
                    ListRequest.access$8200((ListRequest) instance, dataOrigin);
                    break;
                }
            // Cases 6 to 12 read no arguments; each calls copyOnWrite() and then a different
            // accessor that receives only instance.
            case 6:
                copyOnWrite();
                ListRequest.access$8800((ListRequest) instance);
                break;
            case 7:
                copyOnWrite();
                ListRequest.access$8500((ListRequest) instance);
                break;
            case 8:
                copyOnWrite();
                ListRequest.access$8000((ListRequest) instance);
                break;
            case 9:
                copyOnWrite();
                ListRequest.access$9000((ListRequest) instance);
                break;
            case 10:
                copyOnWrite();
                ListRequest.access$9200((ListRequest) instance);
                break;
            case 11:
                copyOnWrite();
                ListRequest.access$9400((ListRequest) instance);
                break;
            case 12:
                copyOnWrite();
                ListRequest.access$7700((ListRequest) instance);
                break;
            case 13:
                {
                    NameMessage dataType = (NameMessage) args[0];
                    copyOnWrite();
                    ListRequest.access$7900((ListRequest) instance, dataType);
                    break;
                }
            case 14:
                {
                    TimeSpec timeSpec = (TimeSpec) args[0];
                    copyOnWrite();
                    ListRequest.access$7600((ListRequest) instance, timeSpec);
                    break;
                }
            case 15:
                {
                    // Cases 15 and 16 unbox an Integer and a Boolean respectively. A Boolean sent
                    // to case 15, or an Integer to case 16, fails with ClassCastException.
                    int value = (Integer) args[0];
                    copyOnWrite();
                    ListRequest.access$8600((ListRequest) instance, value);
                    break;
                }
            case 16:
                {
                    boolean value = (Boolean) args[0];
                    copyOnWrite();
                    ListRequest.access$8700((ListRequest) instance, value);
                    break;
                }
            case 17:
                {
                    int index = (Integer) args[0];
                    // Cases 17 and 18 have the same argument shape as 2 and 3 but call access$8100
                    // instead of access$8300. The index-taking DataOrigin operations are therefore
                    // split across two accessors.
                    MessageBuilder builder = (DataOriginBuilder) args[1];
                    copyOnWrite();
                    ListRequest.access$8100((ListRequest) instance, index, (DataOrigin) builder.build());
                    break;
                }
            case 18:
                {
                    int index = (Integer) args[0];
                    DataOrigin dataOrigin = (DataOrigin) args[1];
                    copyOnWrite();
                    ListRequest.access$8100((ListRequest) instance, index, dataOrigin);
                    break;
                }
            case 19:
                {
                    // Cases 19/20 (NameMessage) and 25/26 (TimeSpec) follow the same
                    // builder-or-message pattern. The builder is built at this point, so what is
                    // passed on is whatever the builder held at the moment of the call.
                    MessageBuilder builder = (NameMessageBuilder) args[0];
                    copyOnWrite();
                    ListRequest.access$7800((ListRequest) instance, (NameMessage) builder.build());
                    break;
                }
            case 20:
                {
                    NameMessage dataType = (NameMessage) args[0];
                    copyOnWrite();
                    ListRequest.access$7800((ListRequest) instance, dataType);
                    break;
                }
            case 21:
                {
                    // Cases 21 and 22 both take an int but call different accessors, so swapping
                    // their labels would swap which field a value lands in.
                    int value = (Integer) args[0];
                    copyOnWrite();
                    ListRequest.access$8900((ListRequest) instance, value);
                    break;
                }
            case 22:
                {
                    int value = (Integer) args[0];
                    copyOnWrite();
                    ListRequest.access$9100((ListRequest) instance, value);
                    break;
                }
            case 23:
                {
                    // Cases 23 and 24 take the token either as a String or as ByteData and hand
                    // each form to its own accessor.
                    String value = (String) args[0];
                    copyOnWrite();
                    ListRequest.access$9300((ListRequest) instance, value);
                    break;
                }
            case 24:
                {
                    ByteData bytes = (ByteData) args[0];
                    copyOnWrite();
                    ListRequest.access$9500((ListRequest) instance, bytes);
                    break;
                }
            case 25:
                {
                    MessageBuilder builder = (TimeSpecBuilder) args[0];
                    copyOnWrite();
                    ListRequest.access$7500((ListRequest) instance, (TimeSpec) builder.build());
                    break;
                }
            case 26:
                {
                    TimeSpec timeSpec = (TimeSpec) args[0];
                    copyOnWrite();
                    ListRequest.access$7500((ListRequest) instance, timeSpec);
                    break;
                }
            // From here on the cases only read: none calls copyOnWrite(), and each replaces result
            // with a value from instance, boxed where the getter returns a primitive.
            case 1188:
                result = ((ListRequest) instance).getAscOrdering();
                break;
            case 1354:
                {
                    // handle does no range check on the index before calling getDataOriginFilters.
                    int index = (Integer) args[0];
                    result = ((ListRequest) instance).getDataOriginFilters(index);
                    break;
                }
            case 1355:
                result = ((ListRequest) instance).getDataOriginFiltersCount();
                break;
            case 1356:
                // The list from instance is wrapped read-only, so a caller holding it cannot
                // change the request through it and must use the mutating cases instead.
                result = Collections.unmodifiableList(((ListRequest) instance).getDataOriginFiltersList());
                break;
            case 1369:
                result = ((ListRequest) instance).getDataType();
                break;
            case 1618:
                result = ((ListRequest) instance).getLimit();
                break;
            case 1759:
                result = ((ListRequest) instance).getPageSize();
                break;
            case 1760:
                result = ((ListRequest) instance).getPageToken();
                break;
            case 1761:
                result = ((ListRequest) instance).getPageTokenBytes();
                break;
            case 1975:
                result = ((ListRequest) instance).getTimeSpec();
                break;
            case 2119:
                result = ((ListRequest) instance).hasAscOrdering();
                break;
            case 2137:
                result = ((ListRequest) instance).hasDataType();
                break;
            case 2163:
                result = ((ListRequest) instance).hasLimit();
                break;
            case 2183:
                result = ((ListRequest) instance).hasPageSize();
                break;
            case 2184:
                result = ((ListRequest) instance).hasPageToken();
                break;
            case 2208:
                result = ((ListRequest) instance).hasTimeSpec();
                break;
            default:
                // Returns at once, bypassing the return of result below. The base class receives
                // the reduced code, not the original op.
                return super.dispatch(code, args);
        }
        return result;
    }

    private ListRequestBuilder() {
        // Seeds the base builder with the value returned by ListRequest.access$7400(); later
        // mutations run copyOnWrite() against the instance set up here.
        super(ListRequest.access$7400());
    }

    /**
     * Each public method passes a fixed literal code and casts handle's return. A setter's cast
     * holds because its case leaves result as this.
     */
    public ListRequestBuilder addAllDataOriginFilters(Iterable<? extends DataOrigin> iterable) {
        return (ListRequestBuilder) handle(100910, iterable);
    }

    public ListRequestBuilder addDataOriginFilters(int index, DataOrigin dataOrigin) {
        return (ListRequestBuilder) handle(435505, index, dataOrigin);
    }

    public ListRequestBuilder addDataOriginFilters(int index, DataOriginBuilder builder) {
        return (ListRequestBuilder) handle(95600, index, builder);
    }

    public ListRequestBuilder addDataOriginFilters(DataOrigin dataOrigin) {
        return (ListRequestBuilder) handle(350531, dataOrigin);
    }

    public ListRequestBuilder addDataOriginFilters(DataOriginBuilder builder) {
        return (ListRequestBuilder) handle(37181, builder);
    }

    public ListRequestBuilder clearAscOrdering() {
        return (ListRequestBuilder) handle(31872);
    }

    public ListRequestBuilder clearDataOriginFilters() {
        return (ListRequestBuilder) handle(377088);
    }

    public ListRequestBuilder clearDataType() {
        return (ListRequestBuilder) handle(180582);
    }

    public ListRequestBuilder clearLimit() {
        return (ListRequestBuilder) handle(58430);
    }

    public ListRequestBuilder clearPageSize() {
        return (ListRequestBuilder) handle(323981);
    }

    public ListRequestBuilder clearPageToken() {
        return (ListRequestBuilder) handle(292116);
    }

    public ListRequestBuilder clearTimeSpec() {
        return (ListRequestBuilder) handle(212452);
    }

    @Override
    public boolean getAscOrdering() {
        // The Boolean cast requires the code to land on a read case that stores a Boolean. If it
        // reached a mutating case, handle would return the builder and the cast would throw
        // ClassCastException.
        return (Boolean) handle(473867);
    }

    @Override
    public DataOrigin getDataOriginFilters(int index) {
        return (DataOrigin) handle(442167, index);
    }

    @Override
    public int getDataOriginFiltersCount() {
        return (Integer) handle(155374);
    }

    @Override
    public List<DataOrigin> getDataOriginFiltersList() {
        // The raw List cast is unchecked, so the element type is not verified at this point.
        return (List) handle(357193);
    }

    @Override
    public NameMessage getDataType() {
        return (NameMessage) handle(187254);
    }

    @Override
    public int getLimit() {
        return (Integer) handle(166259);
    }

    @Override
    public int getPageSize() {
        return (Integer) handle(219510);
    }

    @Override
    public String getPageToken() {
        return (String) handle(1760);
    }

    @Override
    public ByteData getPageTokenBytes() {
        // ByteData and String views of the page token come from separate getters on instance, each
        // reached through its own code.
        return (ByteData) handle(177024);
    }

    @Override
    public TimeSpec getTimeSpec() {
        return (TimeSpec) handle(267525);
    }

    @Override
    public boolean hasAscOrdering() {
        return (Boolean) handle(480109);
    }

    @Override
    public boolean hasDataType() {
        return (Boolean) handle(129601);
    }

    @Override
    public boolean hasLimit() {
        return (Boolean) handle(145560);
    }

    @Override
    public boolean hasPageSize() {
        return (Boolean) handle(2183);
    }

    @Override
    public boolean hasPageToken() {
        return (Boolean) handle(182758);
    }

    @Override
    public boolean hasTimeSpec() {
        return (Boolean) handle(464265);
    }

    public ListRequestBuilder mergeDataType(NameMessage dataType) {
        // Like the other mutators, this returns handle's result cast to the builder. A code that
        // fell through to the base class must therefore also yield a ListRequestBuilder there.
        return (ListRequestBuilder) handle(132788, dataType);
    }

    public ListRequestBuilder mergeTimeSpec(TimeSpec timeSpec) {
        return (ListRequestBuilder) handle(488626, timeSpec);
    }

    public ListRequestBuilder removeDataOriginFilters(int index) {
        // The index is boxed into args and unboxed inside handle; no bound check is made before
        // the accessor call.
        return (ListRequestBuilder) handle(424895, index);
    }

    public ListRequestBuilder setAscOrdering(boolean value) {
        return (ListRequestBuilder) handle(239011, value);
    }

    public ListRequestBuilder setDataOriginFilters(int index, DataOrigin dataOrigin) {
        return (ListRequestBuilder) handle(419587, index, dataOrigin);
    }

    public ListRequestBuilder setDataOriginFilters(int index, DataOriginBuilder builder) {
        return (ListRequestBuilder) handle(31883, index, builder);
    }

    public ListRequestBuilder setDataType(NameMessageBuilder builder) {
        return (ListRequestBuilder) handle(95617, builder);
    }

    public ListRequestBuilder setDataType(NameMessage dataType) {
        return (ListRequestBuilder) handle(223082, dataType);
    }

    public ListRequestBuilder setLimit(int value) {
        return (ListRequestBuilder) handle(26576, value);
    }

    public ListRequestBuilder setPageSize(int value) {
        return (ListRequestBuilder) handle(249639, value);
    }

    public ListRequestBuilder setPageToken(String value) {
        return (ListRequestBuilder) handle(47822, value);
    }

    public ListRequestBuilder setPageTokenBytes(ByteData bytes) {
        // Pairs with setPageToken: the same value can be supplied as raw ByteData instead of a
        // String, and each form has its own code.
        return (ListRequestBuilder) handle(15957, bytes);
    }

    public ListRequestBuilder setTimeSpec(TimeSpecBuilder builder) {
        // Goes through the TimeSpecBuilder path, where handle calls build() before storing. The
        // overload just below passes a ready TimeSpec unchanged.
        return (ListRequestBuilder) handle(387728, builder);
    }

    public ListRequestBuilder setTimeSpec(TimeSpec timeSpec) {
        return (ListRequestBuilder) handle(387729, timeSpec);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}

/*
 * A holder whose final fields pair an OptionSource and a contract sharing output type O.
 */
package app.util;

public class OptionPair<O> {
    public final OptionSource<O> first;
    public final ActivityResultContractBase<?, O> second;

    public OptionPair(OptionSource<O> ffirst, ActivityResultContractBase<?, O> fsecond) {
        this.first = ffirst;
        this.second = fsecond;
    }
}

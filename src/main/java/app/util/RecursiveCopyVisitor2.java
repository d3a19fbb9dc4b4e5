/*
 * Two-argument function used during a recursive path copy. It takes a directory and an
 * IOException. A null exception yields FileVisitResult.CONTINUE. A non-null exception is passed,
 * together with errorHandler and the source and target roots, to the copyToRecursively error
 * helper, and that helper's result is returned.
 */
package app.util;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;

public final class RecursiveCopyVisitor2 extends FunctionBase implements Function2 {
	public final Function3<Path, Path, Exception, CopyErrorResult> errorHandler;
	public final Path source;
	public final Path target;

	public RecursiveCopyVisitor2(Function3<? super Path, ? super Path, ? super Exception, ? extends CopyErrorResult> function3, Path path, Path path2) {
		// The arity 2 given to FunctionBase matches the two-argument invoke below.
		super(2);
		this.errorHandler = (Function3<Path, Path, Exception, CopyErrorResult>) function3;
		this.source = path;
		this.target = path2;
	}

	public Object dispatch(int i, Object... p) {
		int key = i % (0xc90034ea ^ ConstantsHolder.value());
		switch (key) {
			case 2326: {
				Path dir = (Path) p[0];
				IOException exc = (IOException) p[1];
				int value = StringFogSource.value();
				// A null directory is rejected before the exception is looked at.
				Intrinsics.checkNotNullParameter(dir, StringCipher.decrypt("", (short) (value ^ -8653), (short) (StringFogSource.value() ^ 0xffffdc2c)));
				return exc == null ? FileVisitResult.CONTINUE : PathRecursiveFunctions.copyToRecursively$error$PathsKt__PathRecursiveFunctionsKt(errorHandler, source, target, dir, exc);
			}
			// Unmatched codes are forwarded, already reduced, to FunctionBase's invoke.
			default: return super.invoke(key, p);
		}
	}
	@Override
	public Object invoke(Object obj, Object obj2) {
		return (Object) dispatch(384718, obj, obj2);
	}
	@Override public Object invoke(int i, Object... p) { return dispatch(i, p); }
}

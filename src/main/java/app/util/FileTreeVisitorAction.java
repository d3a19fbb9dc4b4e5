/*
 * One-argument function that sets up a file-tree visitor builder for copying from source to
 * target. When invoked with the builder, it registers RecursiveCopyVisitor objects for directory
 * entry and for files, each built from both callbacks. It registers RecursiveCopyVisitor2 objects,
 * built from the error callback alone, for failed visits and for leaving a directory. Both invoke
 * and dispatch route through handle by integer code.
 */
package app.util;

import java.nio.file.Path;

public final class FileTreeVisitorAction extends Lambda
  implements Function1
{
  public final RegistrationHandler<FileCopier, Path, Path, CopyResult> visitAction;
  public final Path source;
  public final Path target;
  public final RegistrationHandler<Path, Path, Exception, CopyErrorResult> errorAction;

  FileTreeVisitorAction(RegistrationHandler<? super FileCopier, ? super Path, ? super Path, ? extends CopyResult> paramVisitAction, Path paramPath1, Path paramPath2, RegistrationHandler<? super Path, ? super Path, ? super Exception, ? extends CopyErrorResult> paramErrorAction)
  {
    // Passes 1 to the Lambda base, matching the single builder argument that invoke receives.
    super(1);
    this.visitAction = (RegistrationHandler<FileCopier, Path, Path, CopyResult>)paramVisitAction;
    this.source = paramPath1;
    this.target = paramPath2;
    this.errorAction = (RegistrationHandler<Path, Path, Exception, CopyErrorResult>)paramErrorAction;
  }

  private Object handle(int paramInt, Object[] paramArrayOfObject)
  {
    // Remainders not handled here go to the superclass dispatch, which receives the reduced value
    // i rather than the original code.
    int i = paramInt % (0xc90034ea ^ SeedCipherState.currentValue());
    switch (i)
    {
    case 2325:
    {
      // Registers the directory, file, failure and post-directory callbacks on the visitor builder.
      FileVisitorBuilder localFileTreeVisitor = (FileVisitorBuilder)paramArrayOfObject[0];
      int j = NumberSource.nextNumber();
      // Rejects a null builder before any hook is registered. The parameter name used in the error
      // is decoded with a key from NumberSource.
      Intrinsics.checkNotNullParameter(localFileTreeVisitor, StringDecryptor.decode("", (short)((j | 0xFFFF9BDA) & (~j | ~-25638))));
      // Each hook gets its own visitor instance, but all of them share the same source, target and
      // callbacks.
      localFileTreeVisitor.onPreVisitDirectory(new RecursiveCopyVisitor(this.visitAction, this.source, this.target, this.errorAction));
      localFileTreeVisitor.onVisitFile(new RecursiveCopyVisitor(this.visitAction, this.source, this.target, this.errorAction));
      localFileTreeVisitor.onVisitFileFailed(new RecursiveCopyVisitor2(this.errorAction, this.source, this.target));
      localFileTreeVisitor.onPostVisitDirectory(new RecursiveCopyVisitor2(this.errorAction, this.source, this.target));
      return Unit.INSTANCE;
    }
    default:
      return super.dispatch(i, paramArrayOfObject);
    }
  }

  @Override
  public Object invoke(Object paramObject)
  {
    // The builder travels as the only array element, which the case reads back from index 0.
    return handle(135100, new Object[] { paramObject });
  }

  @Override
  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return handle(paramInt, paramArrayOfObject);
  }
}

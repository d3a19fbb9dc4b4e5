package app.util;

import java.nio.file.Path;

public final class FileTreeVisitorAction extends Lambda
  implements Function1
{
  public final u860u1adcu1ad5<_u1ac3u1ad5, Path, Path, _u1ac3u1ad5_7> visitAction;
  public final Path source;
  public final Path target;
  public final u860u1adcu1ad5<Path, Path, Exception, u86au1ac3u1ad5> errorAction;

  FileTreeVisitorAction(u860u1adcu1ad5<? super _u1ac3u1ad5, ? super Path, ? super Path, ? extends _u1ac3u1ad5_7> paramVisitAction, Path paramPath1, Path paramPath2, u860u1adcu1ad5<? super Path, ? super Path, ? super Exception, ? extends u86au1ac3u1ad5> paramErrorAction)
  {
    super(1);
    this.visitAction = (u860u1adcu1ad5<_u1ac3u1ad5, Path, Path, _u1ac3u1ad5_7>)paramVisitAction;
    this.source = paramPath1;
    this.target = paramPath2;
    this.errorAction = (u860u1adcu1ad5<Path, Path, Exception, u86au1ac3u1ad5>)paramErrorAction;
  }

  private Object handle(int paramInt, Object[] paramArrayOfObject)
  {
    int i = paramInt % (0xc90034ea ^ SeedCipherState.currentValue());
    switch (i)
    {
    case 2325:
    {
      // Registers the directory, file, failure and post-directory callbacks on the visitor builder.
      _u1ad6u1ac3u1ad5 localFileTreeVisitor = (_u1ad6u1ac3u1ad5)paramArrayOfObject[0];
      int j = NumberSource.nextNumber();
      Intrinsics.checkNotNullParameter(localFileTreeVisitor, StringDecryptor.decode("", (short)((j | 0xFFFF9BDA) & (~j | ~-25638))));
      localFileTreeVisitor.onPreVisitDirectory(new _u1ac1u1ac1u1ad5(this.visitAction, this.source, this.target, this.errorAction));
      localFileTreeVisitor.onVisitFile(new _u1ad3u1ac1u1ad5(this.visitAction, this.source, this.target, this.errorAction));
      localFileTreeVisitor.onVisitFileFailed(new u862u1ac1u1ad5(this.errorAction, this.source, this.target));
      localFileTreeVisitor.onPostVisitDirectory(new _u1ad3u1accu1ad5(this.errorAction, this.source, this.target));
      return _u1ad2u1aceu1ad5.INSTANCE;
    }
    default:
      return super.dispatch(i, paramArrayOfObject);
    }
  }

  @Override
  public Object invoke(Object paramObject)
  {
    return handle(135100, new Object[] { paramObject });
  }

  @Override
  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return handle(paramInt, paramArrayOfObject);
  }
}

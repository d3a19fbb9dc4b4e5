/*
 * Combines several ClassResolvers into one. supports is true as soon as any delegate supports the
 * type. resolve hands the type to the first delegate, in constructor order, that supports it; when
 * none does, it throws UnsupportedOperationException with the type's name appended to the message.
 */
package app.util;

import android.support.v4.media.a;

abstract class CompositeResolver
    implements ClassResolver
{

    /**
     * Order matters: an earlier resolver wins over a later one that supports the same type, and
     * with an empty array supports is false and resolve always throws.
     */
    private ClassResolver resolvers[];

    CompositeResolver(ClassResolver... resolvers)
    {
        this.resolvers = resolvers;
    }

    @Override
    public boolean supports(Class<?> type)
    {
        ClassResolver candidates[] = resolvers;
        int i = candidates.length;
        for(int j = 0; j < i; j++)
        {
            ClassResolver resolver = candidates[j];
            if(resolver.supports(type))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public ServiceBinding resolve(Class<?> type)
    {
        ClassResolver candidates[] = resolvers;
        int i = candidates.length;
        for(int j = 0; j < i; j++)
        {
            ClassResolver resolver = candidates[j];
            if(resolver.supports(type))
            {
                return resolver.resolve(type);
            }
        }

        int firstSeed;
        int secondSeed;
        throw new UnsupportedOperationException(a.w(CompatUtils.decodeString("", (short)(((firstSeed = NumberSource.next()) | 0xffffc850) & (~firstSeed | ~-14256)), (short)(~-14227 & (secondSeed = NumberSource.next()) | ~secondSeed & ~0x3792))).append(type.getName()).toString());
    }

    @Override
    public abstract Object handle(int i, Object... args);
}

package app.util;

import java.lang.reflect.Field;

/**
 * Stores two strings into fields found by reflection and reads them back. The constructor builds
 * keys from ConstantSourceF, SeedSource, MaskSource and OffsetSource, decodes a class name and a
 * field name for each value, and writes first and second onto this object. readFirst and
 * readSecond each decode their own class and field names and fetch that field's value. Every
 * lookup catches all Throwables, so a name that fails to resolve leaves the field unset.
 */
public class ReflectiveFieldAccessor {
    final FieldMapLoader loader;private String first;private String second;public ReflectiveFieldAccessor(FieldMapLoader loader,String first,String second)
    {this.loader=loader;
        // The owning class and field names are decoded at runtime and the values set reflectively.
        int classKey=SeedSource.value()^(~-1005343677&0x2fdb451d|~802899229&0xc413ac43);
        int classMask=0x47b864dc^0x4ce22a9d^0xb5a2f48;
        // Both halves of the class-name key come from ConstantSourceF, once XORed with the
        // SeedSource-based key and once with a constant mask.
        short key=(short)(ConstantSourceF.value()^classKey);
        int seed=ConstantSourceF.value();
        String className=StringDecryptor.decode("",key,(short)(classMask^seed));
        short fieldKey=(short)((0x7ae445c9^0x3b92924b^0xbe89216b)^SeedSource.value());
        int[] codes=new int["".length()];CodePointReader reader=new CodePointReader("");int n=0;
        // Each code point is shifted down by the field key XORed with its position, so the same
        // character decodes differently at each index. CharMapper converts between the character
        // and the number that is shifted.
        while(reader.hasNext()){int c=reader.next();CharMapper mapper=CharMapper.of(c);codes[n]=mapper.fromValue(mapper.toValue(c)-(fieldKey^n));n++;}
        String fieldName=new String(codes,0,n);
        try {Field field;
            // getDeclaredField finds only fields declared on that class, not inherited ones.
            // setAccessible lets the write bypass Java access checks.
            Class<?>clazz=Class.forName(className);
            if(0!=0){field=clazz.getField(fieldName);}
            else{field=clazz.getDeclaredField(fieldName);}field.setAccessible(true);field.set(this,first);}
        catch(Throwable ignored){}

        int ownerMask=0x603684be^0x14d3f231^0x74e51eb8;
        String ownerName=BinaryUtils.decodeWithKey("",(short)(MaskSource.value()^ownerMask));
        int offsetMask=~-796949283&0x2f802055|~796926037&0xd07f84dd;
        short offset=(short)(offsetMask^OffsetSource.value());
        int[] secondCodes=new int["".length()];CodePointReader secondReader=new CodePointReader("");int m=0;
        // Unlike the first name, the shift here grows by adding the position to the offset instead
        // of XORing it.
        while(secondReader.hasNext()){int c=secondReader.next();CharMapper mapper=CharMapper.of(c);secondCodes[m]=mapper.fromValue(mapper.toValue(c)-(offset+m));m++;}
        String secondFieldName=new String(secondCodes,0,m);
        try {Field field;
            Class<?>clazz=Class.forName(ownerName);
            if(0!=0){field=clazz.getField(secondFieldName);}
            else{field=clazz.getDeclaredField(secondFieldName);}field.setAccessible(true);field.set(this,second);}
        catch(Throwable ignored){}}
    public String readFirst(){
        int seed=ConstantSourceF.value();
        int mask=0x484d8a40^0xd1155605;
        short key=(short)(KeySeed.value()^(seed^mask));
        int[] codes=new int["".length()];CodePointReader reader=new CodePointReader("");int n=0;
        // Each position combines the CipherKeys entry at n modulo the table length with key plus
        // n, and subtracts the result from the code point.
        while(reader.hasNext()){int c=reader.next();CharMapper mapper=CharMapper.of(c);int code=mapper.toValue(c);short[] keys=CipherKeys.keys;short k=keys[n%keys.length];codes[n]=mapper.fromValue(code-(k^(key+n)));n++;}
        String className=new String(codes,0,n);
        int fieldMask=0x680581fa^0x3f95f631^0x57904661;
        short fieldKey=(short)(fieldMask^SeedGenerator.value());
        int[] fieldCodes=new int["".length()];CodePointReader fieldReader=new CodePointReader("");int m=0;
        // This decoding adds instead: the key twice, plus the position, plus the code point.
        while(fieldReader.hasNext()){int c=fieldReader.next();CharMapper mapper=CharMapper.of(c);int code=mapper.toValue(c);fieldCodes[m]=mapper.fromValue(fieldKey+fieldKey+m+code);m++;}
        String fieldName=new String(fieldCodes,0,m);
        Object value=null;
        try {Field field;
            Class<?>clazz=Class.forName(className);
            if(0!=0){field=clazz.getField(fieldName);}
            else{field=clazz.getDeclaredField(fieldName);}field.setAccessible(true);value=field.get(this);}
        catch(Throwable ignored){}
        // This is null when the class or field can't be resolved or read, since the catch leaves
        // value untouched.
        return(String)value;
    }
    public String readSecond(){
        // The class name comes from CipherKeys.decode. Below, the field name uses two keys: the
        // position times stepKey, XORed with xorKey, is added to each code point.
        String className=CipherKeys.decode("",(short)(ConstantSourceF.value()^(0x8035d4a | 0x8036849)&(~134438218 | ~134441033)));
        int firstMask = ConstantSourceF.value() ^ 0x66a75392;
        int secondMask = (0xc743187 | 0x71c2ff95) & (~0xc743187 | ~0x71c2ff95) ^ 0x7db6b1d2;
        int seed = SeedCipherState.value();
        short xorKey = (short) (seed ^ firstMask);
        int stepSeed = SeedCipherState.value();
        short stepKey = (short) (secondMask ^ stepSeed);
        int[] codes=new int["".length()];CodePointReader reader=new CodePointReader("");int n=0;
        while(reader.hasNext()){int c=reader.next();CharMapper mapper=CharMapper.of(c);int code=mapper.toValue(c);codes[n]=mapper.fromValue((n*stepKey^xorKey)+code);n++;}
        String fieldName = new String(codes,0,n);
        Object value=null;
        try {Field field;
            Class<?>clazz=Class.forName(className);
            if(0!=0){field=clazz.getField(fieldName);}
            else{field=clazz.getDeclaredField(fieldName);}field.setAccessible(true);value=field.get(this);}
        catch(Throwable ignored){}return(String)value;}}

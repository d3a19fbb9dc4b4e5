package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.share.webservice.jsonobjects.events.EventType;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SeedGenerator;

public class ReadLastBody
{
    private final String EventTypes;

    /**
     * Generic constructor for the last reading body.
     *
     * @param eventTypes an array of EventType to retrieved
     * @throws IllegalArgumentException - Event types array null or empty
     */
    public ReadLastBody(EventType... eventTypes)
    {
        if (null == eventTypes || eventTypes.length == 0)
        {
            throw new IllegalArgumentException(NameDecoder.decode("", (short) (NumberSource.next() ^ 0xfffff1a4), (short) (NumberSource.next() ^ 0xffffee4a)));
        }

        // Assemble all of the type names
        StringBuilder sb = new StringBuilder();

        sb.append(eventTypes[0].name());
        for(int i = 1; i<eventTypes.length; i++)
        {
            // Decode the separator placed between type names
            short key = (short) ~(SeedGenerator.value() ^ 0x70f3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
                length++;
            }

            sb
                .append(new String(codePoints, 0, length)).append(eventTypes[i].name());
        }
        EventTypes = sb.toString();
    }
}

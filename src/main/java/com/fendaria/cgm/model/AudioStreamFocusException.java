package com.fendaria.cgm.model;

/**
 * An exception representing that the app was not granted
 * exclusive focus of an audio stream.
 */
public class AudioStreamFocusException
    extends Exception
{
    /**
     * Initializes a new instance of the AudioStreamFocusException class
     *
     * @param message the detail message
     */
    public AudioStreamFocusException( String message )
    {
        super( message );
    }
}

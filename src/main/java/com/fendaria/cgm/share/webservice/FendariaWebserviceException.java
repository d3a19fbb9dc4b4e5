/*
 * Maps failed web service calls to a FendariaWebserviceExceptionType and wraps a chosen type as a
 * throwable. The static helpers all route through dispatchStatic. An HttpException is classified
 * by its status code first. If the code does not decide it, the error body is read and checked as
 * JSON. Valid JSON is parsed into a ServerErrorResponse and mapped by its Code field. Anything
 * else is logged and treated as unknown.
 */
package com.fendaria.cgm.share.webservice;

import com.fendaria.cgm.bulkdata.webservice.exceptions.FendariaWebserviceExceptionType;
import com.fendaria.cgm.bulkdata.webservice.jsonobjects.ServerErrorResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.IntSourceB;
import app.util.Logger3;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class FendariaWebserviceException extends Throwable {

	/**
	 * Public and mutable. The instance dispatch case reads it, so getType can return a value
	 * changed after construction.
	 */
	public FendariaWebserviceExceptionType m_type;
	
	public FendariaWebserviceException(FendariaWebserviceExceptionType type)
	{
		m_type = type;
	}

	public FendariaWebserviceExceptionType getType()
	{
		// Returns m_type through the instance dispatch. A message number that hits no case yields
		// null.
		return (FendariaWebserviceExceptionType) dispatch(509857);
	}

	
	// -------------------------------------------------------------------------------------------------
	
	private static FendariaWebserviceExceptionType getType(ServerErrorResponse error)
	{
		// Delegates to the Code-to-enum mapping case of dispatchStatic.
		return (FendariaWebserviceExceptionType) dispatchStatic(90290, error);
	}

	
	private static boolean isJSON(String jsonString)
	{
		return (Boolean) dispatchStatic(446129, jsonString);
	}

	
	private static String jsonStringFromHttpException(HttpException exception)
	{
		return (String) dispatchStatic(212446, exception);
	}

	
	public static FendariaWebserviceExceptionType parseJSONError(String error)
	{
		return (FendariaWebserviceExceptionType) dispatchStatic(191203, error);
	}

	
	public static FendariaWebserviceExceptionType getTypeByHttpException(HttpException exception)
	{
		return (FendariaWebserviceExceptionType) dispatchStatic(143401, exception);
	}
	
	
	/**
	 * Each public and private static helper calls back into this method, and some cases call other
	 * helpers recursively. For example, case 4 calls jsonStringFromHttpException, isJSON and
	 * parseJSONError, each of which re-enters the switch. Unmatched message numbers return null,
	 * and the casts in the callers then see null. Unboxing that null in isJSON would throw a
	 * NullPointerException.
	 */
	public static Object dispatchStatic(int MSG_, Object... PARAMS_)
	{
		Object RETVALUE_ = null;
		switch(MSG_ % (0xc90034ea ^ SeedCipherState.nextKey()))
		{
			
			// Get type
			case 3:
				ServerErrorResponse error = (ServerErrorResponse)PARAMS_[0];
				try {
					// valueOf matches the Code text exactly, with case sensitivity. A Code of
					// "ServerUnreachable" maps to that constant.
					RETVALUE_ = FendariaWebserviceExceptionType.valueOf(error.Code);
				}
				catch (IllegalArgumentException | NullPointerException e)
				{
					// A Code with no matching constant raises IllegalArgumentException. A null
					// error or a null Code raises NullPointerException. Both fall back to
					// UnknownException.
					RETVALUE_ = FendariaWebserviceExceptionType.UnknownException;
				}
				break;
				
				
			// Get type by http exception
			case 4:
				HttpException exception = (HttpException)PARAMS_[0];
				
				int code = exception.code();
				// The status code is checked before the body is read. So 501 and 502 through 599
				// never touch the error body, while 500, 4xx and other codes go to the body path.
				if (code == 501) // Not implemented
				{
					RETVALUE_ =  FendariaWebserviceExceptionType.ServerUnreachable;
				}
				else if (code >= 502 && code <= 599) // unavailable service for a cause
				{
					RETVALUE_ =  FendariaWebserviceExceptionType.ServiceUnavailable;
				}
				else
				{
					// We can not be sure what kind of exception type it is so match what we can.
					String errorJSON = jsonStringFromHttpException(exception);
			    	// Only a body that passes the Gson check is parsed for a server error code.
			    	if (isJSON(errorJSON)) // json error
			    		RETVALUE_ = parseJSONError(errorJSON);
			    	else
			    	{
			    		// Decode the log tag
			    		short tagOffset = (short) (IntSourceB.next() ^ 0xfffffe37);
			    		// Builds the log tag one code point at a time. Each value is offset by a
			    		// key from IntSourceB plus its index, then shifted by a second key.
			    		short tagShift = (short) (IntSourceB.next() ^ 0xffffcb81);
			    		int[] tagChars = new int["".length()];
			    		CodePointIterator tagIterator = new CodePointIterator("");
			    		int tagLength = 0;
			    		while (tagIterator.hasNext())
			    		{
			    			int codePoint = tagIterator.next();
			    			CharCodec codec = CharCodec.of(codePoint);
			    			int value = codec.toValue(codePoint) - (tagOffset + tagLength);
			    			tagChars[tagLength] = codec.fromValue(value + tagShift);
			    			tagLength++;
			    		}
			    		String TAG = new String(tagChars, 0, tagLength);
			    		
			    		// Decode the text in front of the HTTP code
			    		short prefixOffset = (short) (SecureRandomSource3.next() ^ 0x48df);
			    		// Same scheme for the message prefix, using two SecureRandomSource3 keys
			    		// and subtracting both.
			    		short prefixShift = (short) (SecureRandomSource3.next() ^ 0x3bc4);
			    		int[] prefixChars = new int["".length()];
			    		CodePointIterator prefixIterator = new CodePointIterator("");
			    		int prefixLength = 0;
			    		while (prefixIterator.hasNext())
			    		{
			    			int codePoint = prefixIterator.next();
			    			CharCodec codec = CharCodec.of(codePoint);
			    			prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixOffset + prefixLength) - prefixShift);
			    			prefixLength++;
			    		}
			    		String prefix = new String(prefixChars, 0, prefixLength);
			    		
			    		// Decode the text behind the HTTP code
			    		short suffixOffset = (short) (SeedGenerator.next() ^ 0xffff99d8);
			    		// Same scheme for the suffix text, here adding the SeedGenerator keys
			    		// instead of subtracting.
			    		short suffixShift = (short) (SeedGenerator.next() ^ 0xffffc231);
			    		int[] suffixChars = new int["".length()];
			    		CodePointIterator suffixIterator = new CodePointIterator("");
			    		int suffixLength = 0;
			    		while (suffixIterator.hasNext())
			    		{
			    			int codePoint = suffixIterator.next();
			    			CharCodec codec = CharCodec.of(codePoint);
			    			int value = codec.toValue(codePoint) + suffixOffset + suffixLength;
			    			suffixChars[suffixLength] = codec.fromValue(value + suffixShift);
			    			suffixLength++;
			    		}
			    		// The HTTP status code sits between the two built strings. This error log
			    		// line is the only trace of a non-JSON body.
			    		String message = prefix + code + new String(suffixChars, 0, suffixLength);
			    		Logger3.e(TAG, message);
			    		
			    		RETVALUE_ = FendariaWebserviceExceptionType.UnknownException;
			    	}				
				}
		    	break;
    	
		    // is valid JSON
	        case 5:
	            // Reports whether Gson can parse the text into a generic Object. Only
	            // JsonSyntaxException is treated as invalid, and other runtime exceptions from
	            // Gson propagate.
	            String text = (String)PARAMS_[0];
	            boolean valid = false;
	            try {
	                new Gson().fromJson(text, Object.class);
	                valid = true;
	            }
	            catch(JsonSyntaxException ex) { 
	            }
	            RETVALUE_ = valid;
	            break;


			// Get json string of HTTP error message
			case 6:
				HttpException httpException = (HttpException)PARAMS_[0];
				// Stays empty only if reading does not overwrite it. A failed read throws instead
				// of returning it.
				String result = "";		  
				// try-with-resources closes the error body after reading it, because an OkHttp
				// body can be consumed only once.
				try (ResponseBody errorBody = httpException.response().errorBody()) {
					result = errorBody.string();
	        	} 
				catch (IOException e) 
				{
					 // The IOException is wrapped so this unchecked dispatch path does not have to
					 // declare it.
					 throw new RuntimeException(e);
				}
				
				RETVALUE_ = result;
				break;
				
				
			// Parse JSON
			case 7:
				
				String errorJSON = (String)PARAMS_[0];
		        // parseJSONError is public, so it repeats the JSON check. Non-JSON input passed
		        // here directly maps to ServerUnreachable, whereas case 4 maps it to
		        // UnknownException.
		        if (!isJSON(errorJSON))
		            RETVALUE_ = FendariaWebserviceExceptionType.ServerUnreachable;
		        else
		        {
		            ServerErrorResponse result2;
		            try {
		                // Text that Gson accepts as generic JSON can still fail to bind to
		                // ServerErrorResponse.
		                result2 = new Gson().fromJson(errorJSON, ServerErrorResponse.class);
		            }
		            catch(JsonSyntaxException ex) {
		                RETVALUE_ = FendariaWebserviceExceptionType.UnknownException;
		                // Leaves the switch early with UnknownException, skipping the warning log
		                // and the Code mapping.
		                break;
		            }
		            
		            // Decode the log tag
		            short tagKey = (short) (ConstantSourceF.next() ^ 0x5495);
		            int[] tagChars = new int["".length()];
		            CodePointIterator tagIterator = new CodePointIterator("");
		            int tagLength = 0;
		            while (tagIterator.hasNext())
		            {
		            	int codePoint = tagIterator.next();
		            	CharCodec codec = CharCodec.of(codePoint);
		            	tagChars[tagLength] = codec.fromValue((tagKey ^ tagLength) + codec.toValue(codePoint));
		            	tagLength++;
		            }
		            // The raw error JSON is logged at warning level before it is mapped.
		            Logger3.w(new String(tagChars, 0, tagLength), errorJSON);
		            
			        // The Code field then decides the type through case 3.
			        RETVALUE_ = getType(result2); 
		        }
				
				break;
		}
		return RETVALUE_;
	}
	
	
	
	// -------------------------------------------------------------------------------------------------
	// Dispatching methods
	
	public Object dispatch(int MSG_, Object... PARAMS_)
	{
		Object RETVALUE_ = null;
		// Uses the same key-derived divisor as dispatchStatic, and an unmatched number returns
		// null.
		switch(MSG_ % (0xc90034ea ^ SeedCipherState.nextKey()))
		{
			case 1:
				RETVALUE_ = m_type;
				break;
		}
		return RETVALUE_;
	}
	
}

package app.util;

import com.fendaria.cgm.bulkdata.webservice.jsonobjects.ServerErrorResponse;

/**
 * The error body a server sends with a failed request: its error code.
 */
public class JsonErrorBody extends ServerErrorResponse {
}

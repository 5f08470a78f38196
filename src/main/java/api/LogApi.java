/*
 * Marker interface that extends BaseApi and declares no methods of its own.
 */
package api;

public interface LogApi extends BaseApi {

}

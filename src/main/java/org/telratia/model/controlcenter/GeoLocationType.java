/*
 * Upper-case Java mirror, in the same order, of the schema's geoLocationType values.
 */
package org.telratia.model.controlcenter;

public enum GeoLocationType {

	COUNTRY, STATE, CITY, PLACE, NONE

}

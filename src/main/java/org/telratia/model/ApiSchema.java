/*
 * Holds the data schema as text and turns it into a Schema object: getSchema passes the text from
 * getSchemaDefinition to Schema.parse. The text names one schema and one database, then several
 * views. Each view names the entity it references and lists typed fields, some of which point to
 * other views.
 */
package org.telratia.model;

import org.telratia.universaldb.schema.Schema;
import org.telratia.universaldb.schema.SchemaInfoProvider;

public class ApiSchema implements SchemaInfoProvider {

	/**
	 * Static shortcut that needs no instance set up first. The instance holds no state, and the
	 * text is parsed again on every call.
	 */
	public static Schema create() {
		return new ApiSchema().getSchema();
	}

	public Schema getSchema() {
		return Schema.parse(getSchemaDefinition());
	}

	/**
	 * Lines end in newlines and are nested by leading tabs: no tab for the schema and database,
	 * one tab for a view, two for its fields. parent and children name each other as BACKREF, so
	 * they pair the two directions of one link. BACKREF NONE declares no reverse field.
	 */
	public String getSchemaDefinition() {
		return "" +
				"org.telratia.model as SCHEMA\n" +
				"controlCenter as DATABASE\n" +
				"	organizationUnitView as VIEW REFERENCING controlCenter.organizationUnit\n" +
				"		name as TRANSLATABLE_TEXT\n" +
				"		parent as SINGLE_REFERENCE controlCenter.organizationUnitView BACKREF children\n" +
				"		children as MULTI_REFERENCE controlCenter.organizationUnitView BACKREF parent\n" +
				"		type as SINGLE_REFERENCE controlCenter.organizationUnitTypeView BACKREF NONE\n" +
				"		icon as TEXT\n" +
				"		orgUnitLifeCycleStatus as ENUM VALUES (active, inactive, prepareDeletion)\n" +
				"		address as SINGLE_REFERENCE controlCenter.addressView BACKREF NONE\n" +
				"	organizationUnitTypeView as VIEW REFERENCING controlCenter.organizationUnitType\n" +
				"		name as TRANSLATABLE_TEXT\n" +
				"		abbreviation as TRANSLATABLE_TEXT\n" +
				"		icon as TEXT\n" +
				"		translateOrganizationUnits as BOOLEAN\n" +
				"		allowUserContainer as BOOLEAN\n" +
				"		defaultChildType as SINGLE_REFERENCE controlCenter.organizationUnitTypeView BACKREF NONE\n" +
				"		possibleChildrenTypes as MULTI_REFERENCE controlCenter.organizationUnitTypeView BACKREF NONE\n" +
				"		geoLocationType as ENUM VALUES (country, state, city, place, none)\n" +
				"	organizationFieldView as VIEW REFERENCING controlCenter.organizationField\n" +
				"		title as TRANSLATABLE_TEXT\n" +
				"		icon as TEXT\n" +
				"	addressView as VIEW REFERENCING controlCenter.address\n" +
				"		name as TEXT\n" +
				"		organisation as TEXT\n" +
				"		street as TEXT\n" +
				"		city as TEXT\n" +
				"		dependentLocality as TEXT\n" +
				"		state as TEXT\n" +
				"		postalCode as TEXT\n" +
				"		country as TEXT\n" +
				"		latitude as FLOAT\n" +
				"		longitude as FLOAT\n" +
				"	userView as VIEW REFERENCING controlCenter.user\n" +
				"		firstName as TEXT\n" +
				"		firstNameTranslated as TEXT\n" +
				"		lastName as TEXT\n" +
				"		lastNameTranslated as TEXT\n" +
				"		profilePicture as BINARY\n" +
				"		profilePictureLarge as BINARY\n" +
				"		language as TEXT\n" +
				"		organizationUnit as SINGLE_REFERENCE controlCenter.organizationUnitView BACKREF NONE\n";
	}

}

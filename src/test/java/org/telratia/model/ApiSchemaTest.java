/*
 * Checks the API schema definition against the universal DB parser. The parsed schema must print
 * back as the same text. Small edits to the definition must be refused with a message naming what
 * is wrong. Two enums must list the same values as their schema fields.
 */
package org.telratia.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.telratia.model.controlcenter.GeoLocationType;
import org.telratia.model.controlcenter.OrgUnitLifeCycleStatus;
import org.telratia.universaldb.schema.Schema;

public class ApiSchemaTest {

	@Test
	public void parsedSchemaReadsAsItsDefinition() {
		assertEquals(new ApiSchema().getSchemaDefinition(), ApiSchema.create().toString());
	}

	@Test
	public void faultyDefinitionsAreRefused() {
		// A line without "as", or with an unknown type, fails the line pattern, and its trimmed
		// text appears in the message.
		assertRefused("icon as TEXT", "icon TEXT", "icon TEXT");
		assertRefused("icon as TEXT", "icon as IMAGE", "IMAGE");
		assertRefused("addressView BACKREF", "placeView BACKREF", "organizationUnitView.address");
		assertRefused("BACKREF children", "BACKREF kids", "organizationUnitView.parent");
		assertRefused("BACKREF parent", "BACKREF type", "organizationUnitView.parent");
	}

	private void assertRefused(String from, String to, String named) {
		// Only the first match is replaced, so the rest of the definition is unchanged.
		String definition = new ApiSchema().getSchemaDefinition().replaceFirst(from, to);
		assertTrue(assertThrows(IllegalArgumentException.class, () -> Schema.parse(definition)).getMessage().contains(named));
	}

	@Test
	public void enumsMirrorSchema() {
		assertMirrors("geoLocationType", GeoLocationType.values());
		assertMirrors("orgUnitLifeCycleStatus", OrgUnitLifeCycleStatus.values());
	}

	private void assertMirrors(String field, Enum<?>[] constants) {
		Matcher values = Pattern.compile(field + " as ENUM VALUES \\((.*)\\)").matcher(ApiSchema.create().toString());
		assertTrue(values.find());
		// Turns camelCase values into upper snake case, so "inActive, closed" becomes "[IN_ACTIVE,
		// CLOSED]", the same as Arrays.toString of constants in declaration order.
		assertEquals("[" + values.group(1).replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase() + "]", Arrays.toString(constants));
	}

}

package org.telratia.universaldb.schema;

/**
 * Stand-in for the universal DB's interface of the same name: a source of a parsed schema.
 */
public interface SchemaInfoProvider {

	Schema getSchema();

}

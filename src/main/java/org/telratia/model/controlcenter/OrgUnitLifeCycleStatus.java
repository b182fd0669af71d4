/*
 * Upper-case mirror of the schema's orgUnitLifeCycleStatus values, where prepareDeletion becomes
 * PREPARE_DELETION.
 */
package org.telratia.model.controlcenter;

public enum OrgUnitLifeCycleStatus {

	ACTIVE, INACTIVE, PREPARE_DELETION;

}

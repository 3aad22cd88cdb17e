/*
 * Binds the SensOperation enum to the generic EnumUserType by handing its class to the superclass
 * constructor.
 */
package net.quarenix.paksou.hibernate.type;

import net.quarenix.paksou.enumeration.SensOperation;
import net.quarenix.paksou.hibernate.EnumUserType;

public class SensOperationUserType extends EnumUserType<SensOperation> {
	public SensOperationUserType() {
		super(SensOperation.class);
	}
}

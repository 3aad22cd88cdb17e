/*
 * Binds the EtatOperation enum to the generic EnumUserType by handing its class to the superclass
 * constructor.
 */
package net.quarenix.paksou.hibernate.type;

import net.quarenix.paksou.enumeration.EtatOperation;
import net.quarenix.paksou.hibernate.EnumUserType;

public class EtatOperationUserType extends EnumUserType<EtatOperation> {
	public EtatOperationUserType() {
		super(EtatOperation.class);
	}
}

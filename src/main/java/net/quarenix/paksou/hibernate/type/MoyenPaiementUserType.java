/*
 * Binds the MoyenPaiement enum to the generic EnumUserType by handing its class to the superclass
 * constructor.
 */
package net.quarenix.paksou.hibernate.type;

import net.quarenix.paksou.enumeration.MoyenPaiement;
import net.quarenix.paksou.hibernate.EnumUserType;

public class MoyenPaiementUserType extends EnumUserType<MoyenPaiement> {
	public MoyenPaiementUserType() {
		super(MoyenPaiement.class);
	}
}

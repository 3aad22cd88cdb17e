/*
 * Maps an enum property to one VARCHAR column holding the constant's name, read back with
 * Enum.valueOf; null stays null both ways. The protected constructor takes the enum class, so code
 * outside this package reaches it through a subclass.
 */
package net.quarenix.paksou.hibernate;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * Type Hibernate qui enregistre une enumeration sous le nom de sa constante.
 * 
 * @param <E> l'enumeration
 */
public class EnumUserType<E extends Enum<E>> implements UserType {

	private static final int[] SQL_TYPES = { Types.VARCHAR };

	private final Class<E> clazz;

	protected EnumUserType(final Class<E> pClazz) {
		this.clazz = pClazz;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

	public Class<E> returnedClass() {
		return clazz;
	}

	public Object nullSafeGet(final ResultSet pResultSet, final String[] pNames, final Object pOwner)
			throws HibernateException, SQLException {
		String nom = pResultSet.getString(pNames[0]);
		if (nom == null) {
			return null;
		}
		// Text matching no constant, such as a name renamed since it was stored, makes valueOf
		// throw IllegalArgumentException.
		return Enum.valueOf(clazz, nom);
	}

	public void nullSafeSet(final PreparedStatement pStatement, final Object pValue, final int pIndex)
			throws HibernateException, SQLException {
		if (pValue == null) {
			pStatement.setNull(pIndex, Types.VARCHAR);
		} else {
			pStatement.setString(pIndex, ((Enum<?>) pValue).name());
		}
	}

	/**
	 * Enum constants cannot change, so deepCopy, assemble and replace return their argument and
	 * disassemble keeps the constant itself.
	 */
	public Object deepCopy(final Object pValue) {
		return pValue;
	}

	public boolean isMutable() {
		return false;
	}

	public Serializable disassemble(final Object pValue) {
		return (Serializable) pValue;
	}

	public Object assemble(final Serializable pCached, final Object pOwner) {
		return pCached;
	}

	public Object replace(final Object pOriginal, final Object pTarget, final Object pOwner) {
		return pOriginal;
	}

	public boolean equals(final Object pX, final Object pY) {
		// Identity suffices because each constant is a single instance; two nulls also compare
		// equal.
		return pX == pY;
	}

	public int hashCode(final Object pX) {
		return pX.hashCode();
	}
}

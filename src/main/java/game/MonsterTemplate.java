/*
 * Holds one monster definition, built in a single constructor call that converts two label strings
 * into wrapped arrays and stores the other arguments as given.
 */
package game;

import com.android.billingclient.api.Forwards;

import app.data.CallGate;

import app.crypto.BillingUtils;

public class MonsterTemplate {

	public short    id;
	public short    rank;
	public short[]  values;
	public String[] labelsA;
	public String[] labelsB;
	public String[] tags;
	public int     baseAttack;
	public String[] dropNames;
	/**
	 * Parameters do not line up with fields by name: kinds goes to dropNames, dropNames to values,
	 * abilities to rank and nearest to tags. Each label string goes through Forwards.wrapText with
	 * its own table and a width of CallGate.getLimit() minus 20.
	 */
	public MonsterTemplate(short id, byte baseAttack, String labelsA, String labelsB, String[] kinds, short[] dropNames, short abilities,
	                     String[] nearest ) {
	this.id       = ( short ) id;
	this.baseAttack = baseAttack;
	this.labelsA        = Forwards.wrapText( Base64Decoder.getTable(), labelsA, (CallGate.getLimit() - 20) );
	this.labelsB        = Forwards.wrapText( BillingUtils.getTable(), labelsB, (CallGate.getLimit() - 20) );
	this.dropNames       = kinds;
	this.values       = dropNames;
	this.rank       = ( short ) abilities;
	this.tags   = nearest;
	}
}

/*
 * Holds the result of one sequential run: the data after the rules ran, an optional stop message,
 * the number of fired rule instances and the working memory. Values go in through the constructors
 * and setters once execution is over, and are only read back afterwards.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions.fastpath;

import com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Conseil$0020liue9$0020aux$0020prue9visions.EngineData;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

/**
 * SeqEngineOutputImpl, output of the sequential engine.
 * Attributes and accessors only
 */
public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput
{
	private EngineData _engineData;
	private String _stopMsg;


	@Override
	public EngineData getData()
	{
		return _engineData;
	}

	public String getStopMessage()
	{
		return _stopMsg;
	}

	private StandardWorkingMemory objects;

	public Collection<Object> getWorkingMemory() {
		// Requires setWorkingMemory to have been called first; it returns the collection held
		// inside the stored working memory.
		return objects.getWorkingMemory();
	}
	
	public boolean isStopped() {
		// A run counts as stopped exactly when a stop message was given, so the one-argument
		// constructor always yields a run that is not stopped.
		return _stopMsg != null;
	}


  /** 
   * Count of fired rules
   */
  private int _firedRuleCount;
  
  @Override
  public int getExecutedRuleInstanceCount() {
    return _firedRuleCount;
  }

	/** 
	 * Constructor with a stop message
	 * @param data
	 * @param stopMsg
	 */
	public SeqEngineOutputImpl(EngineData data, String stopMsg)
	{
		_engineData = data;
		_stopMsg = stopMsg;
	}

	/** 
	 * Constructor with no stop message
	 * @param data
	 */
	public SeqEngineOutputImpl(EngineData data)
	{
		this(data, (String) null);
	}

	/**
	 * Set by the engine after its run loop; getExecutedRuleInstanceCount reports this value as
	 * given.
	 */
	public void setFiredRuleCount(int firedRuleCount) {
		this._firedRuleCount = firedRuleCount;
	}

	public void setWorkingMemory(StandardWorkingMemory result_objects) {
	this.objects = result_objects ;
		
	}
	
}

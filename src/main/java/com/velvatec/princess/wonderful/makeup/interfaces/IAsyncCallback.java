/*
 * Pairs a work step with a completion step for an implementer to supply; the interface fixes no
 * calling order.
 */
package com.velvatec.princess.wonderful.makeup.interfaces;

public interface IAsyncCallback {
	
	void workToDo();
	void onComplete();

}

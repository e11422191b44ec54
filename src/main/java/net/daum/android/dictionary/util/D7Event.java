/*
 * Captures a two-finger touch snapshot from a MotionEvent: the points at pointer indexes 0 and 1
 * keyed by pointer id, the event time, their distance and their midpoint. set fills the point list
 * through addPoint, which updates a point in place when its id is already stored, and then
 * recomputes distance and midpoint. Distance, midpoint and drag only act on points whose pointer
 * id is 0 or 1; if either is missing, the distance keeps its old value and setMid returns null.
 * getMinMovedIndex compares this snapshot with a later one to find the finger that moved less.
 */
package net.daum.android.dictionary.util;

import android.view.MotionEvent;

import java.util.ArrayList;

public class D7Event {
	private static final int MAX = 2;
	/**
	 * Points are kept in the order their pointer ids were first seen, with at most one per id
	 * because addPoint reuses a matching entry.
	 */
	private ArrayList<D7PointF> mPointList = new ArrayList<D7PointF>();
	private float mDistance;	
	private D7PointF mMidPoint = new D7PointF();  
	private long mTime;
	

	public D7Event(){}
	public D7Event(MotionEvent m){
		set(m);
	}
    public static D7Event CreateEvent(MotionEvent m) {
        return new D7Event(m);
    }
    
    /**
     * index is a list position, not a pointer id, and ArrayList.get throws when it is out of
     * range.
     */
    public float getX(int index){
    	D7PointF p = mPointList.get(index); 
    	return p == null ? 0 : p.getX();
    }
    
    public float getY(int index){
    	D7PointF p = mPointList.get(index);
	    return p == null ? 0 : p.getY();
    }
    
    public float getDistance(){
    	return mDistance;
    }

	/**
	 * Reads pointer indexes 0 and 1 unconditionally, so the MotionEvent must carry at least two
	 * pointers; distance and then midpoint are refreshed from the stored points.
	 */
	public void set(MotionEvent m) {
			addPoint(m.getX(0),m.getY(0),m.getPointerId(0));
			addPoint(m.getX(1), m.getY(1), m.getPointerId(1));
		
		mTime = m.getEventTime();
		setDistance();
		setMid();  
	}
	
	public void addPoint(float x ,float y, int pid){
		D7PointF test = findPointOfPid(pid);
		if(null == test)
		{
			test = new D7PointF(x, y, pid);
			mPointList.add(test);
			
		}
		else
			test.set(x, y, pid);
		
		
	}
	
	public int findPointIndexOfPid(int pid){
		for(int i = 0 ; i < mPointList.size() ; i++)
		{
			D7PointF temp = mPointList.get(i);
			if(temp.getPid() == pid){
				return i;
			}
		}
		return -1;
	}
	
	public D7PointF findPointOfPid(int pid){
		for(int i = 0 ; i < mPointList.size() ; i++)
		{
			D7PointF point = mPointList.get(i);
			if(point.getPid() == pid){
				return point;
			}
		}
		return null;
	}
	
	/**
	 * Euclidean distance between the points with ids 0 and 1, so (0,0) and (3,4) give 5; when
	 * either point is missing it returns 0 and leaves mDistance unchanged.
	 */
	public float setDistance(){
		D7PointF p1 = findPointOfPid(0);
		D7PointF p2 = findPointOfPid(1);
		
		if(p1 != null && p2 != null ){
			float x1 = p1.getX() - p2.getX();
			float y1 = p1.getY() - p2.getY();
			mDistance = (float)Math.sqrt(x1 * x1 + y1 * y1);
			return mDistance;  
		}
		else
		{
			return 0f;
		}
		
	}
	
	public D7PointF setMid(){
		D7PointF p1 = findPointOfPid(0);
		D7PointF p2 = findPointOfPid(1);
		D7PointF midp = null;
		 
		if(p1 != null && p2 != null ){
			// Averages each coordinate, so (2,4) and (6,8) give (4,6); abs only changes the result
			// when a sum is negative.
			mMidPoint.set(Math.abs((p1.getX() + p2.getX()) /2), Math.abs((p1.getY() + p2.getY())/2));  
			midp = mMidPoint;
		}
		 
		return midp;
	 }
	
	/**
	 * Shifts both stored fingers by the same offset, which leaves their distance unchanged; the
	 * midpoint is not recomputed here.
	 */
	public void setDrag(float moveX, float moveY){
		D7PointF p1 = findPointOfPid(0);  
		D7PointF p2 = findPointOfPid(1);
		
		if(p1 != null ){
			p1.set(p1.mX + moveX, p1.mY + moveY);
		}
		
		if(p2 != null ){
			p2.set(p2.mX + moveX, p2.mY + moveY);
		}
		
		 
	}
	
	/**
	 * Returns the list index of whichever finger moved less between this snapshot and event; on a
	 * tie it returns index2.
	 */
	public int getMinMovedIndex( D7Event event){
		int pid1 = 0;//첫번째손가락
		int pid2 = 1;//두번째손가락
		int index1 = findPointIndexOfPid(pid1);//첫번째손가락인덱스
		int index2 = event.findPointIndexOfPid(pid2);//두번째손가락인덱스
		
		float moveX1 = event.getX(index1) - getX(index1);
		float moveY1 = event.getY(index1) - getY(index1);
		float moveX2 = event.getX(index2) - getX(index2);
		float moveY2 = event.getY(index2) - getY(index2);
		
		double moveSquare1 = Math.sqrt(moveX1 * moveX1 + moveY1 * moveY1);
		double moveSquare2 = Math.sqrt(moveX2 * moveX2 + moveY2 * moveY2);
		
		int movedIndex = moveSquare1 < moveSquare2 ? index1 : index2;
		
		return movedIndex;
	}
	
}

package com.valreno.freetarot;

//This class is used by DataBinding library to trigger class generation.
// For other purposes, it is useless.
public class DataBindingTriggerClass {

}

package com.jalrabex.task.api.models;

/** Asks for the award state of the user that the request's header names. */
public class QueryNewAwardByUser {
}

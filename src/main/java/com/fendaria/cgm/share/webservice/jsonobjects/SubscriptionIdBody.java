/*
 * Request body that carries one subscription UUID, stored as given.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import java.util.UUID;

public class SubscriptionIdBody
{
    private UUID SubscriptionId;

    public SubscriptionIdBody(UUID subscriptionId)
    {
        SubscriptionId = subscriptionId;
    }
}
